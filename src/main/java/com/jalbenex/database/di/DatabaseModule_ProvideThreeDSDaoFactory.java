/*
 * Builds ThreeDSDao instances for dependency injection. get() resolves the AppRoomDatabase through
 * databaseProvider and hands it, with the stored DatabaseModule, to the static provider method.
 * That method calls the module's provideThreeDSDao and needs no factory instance, so the same
 * logic is reachable either way.
 */
package com.jalbenex.database.di;

import com.jalbenex.database.AppRoomDatabase;
import com.jalbenex.database.features.member.dao.ThreeDSDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideThreeDSDaoFactory implements Factory<ThreeDSDao> {
  public DatabaseModule module;

  public Provider<AppRoomDatabase> databaseProvider;

  public DatabaseModule_ProvideThreeDSDaoFactory(DatabaseModule module,
      Provider<AppRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ThreeDSDao get() {
    return provideThreeDSDao(module, databaseProvider.get());
  }

  public static ThreeDSDao provideThreeDSDao(DatabaseModule instance,
      AppRoomDatabase database) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideThreeDSDao(database));
  }
}
