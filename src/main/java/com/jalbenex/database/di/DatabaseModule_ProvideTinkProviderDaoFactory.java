/*
 * Produces the TinkProviderDao binding by delegating to DatabaseModule with a database taken from
 * databaseProvider. Construction only stores the module and the provider, and the work happens in
 * get(). The static provideTinkProviderDao carries the actual module call plus a non-null check,
 * so a caller holding a module and a database can use it without a factory.
 */
package com.jalbenex.database.di;

import com.jalbenex.database.AppRoomDatabase;
import com.jalbenex.database.features.bankconnect.dao.TinkProviderDao;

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
public final class DatabaseModule_ProvideTinkProviderDaoFactory implements Factory<TinkProviderDao> {
  public DatabaseModule module;

  public Provider<AppRoomDatabase> databaseProvider;

  public DatabaseModule_ProvideTinkProviderDaoFactory(DatabaseModule module,
      Provider<AppRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TinkProviderDao get() {
    return provideTinkProviderDao(module, databaseProvider.get());
  }

  public static TinkProviderDao provideTinkProviderDao(DatabaseModule instance,
      AppRoomDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideTinkProviderDao(database));
  }
}
