/*
 * Supplies a SyncFeatureStateDao to the dependency graph by asking DatabaseModule for it, given an
 * AppRoomDatabase taken from the held provider. get() fetches the database on each call and
 * delegates to the static method, which needs no factory instance. The annotations record
 * singleton scope for the binding.
 */
package com.jalbenex.database.di;

import com.jalbenex.database.AppRoomDatabase;
import com.jalbenex.database.features.synchronization.dao.SyncFeatureStateDao;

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
public final class DatabaseModule_ProvideSyncFeatureStateDaoFactory implements Factory<SyncFeatureStateDao> {
  public DatabaseModule module;

  public Provider<AppRoomDatabase> databaseProvider;

  public DatabaseModule_ProvideSyncFeatureStateDaoFactory(DatabaseModule module,
      Provider<AppRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SyncFeatureStateDao get() {
    return provideSyncFeatureStateDao(module, databaseProvider.get());
  }

  public static SyncFeatureStateDao provideSyncFeatureStateDao(DatabaseModule instance,
      AppRoomDatabase database) {
    // A null result from the module method fails here with an exception instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncFeatureStateDao(database));
  }
}
