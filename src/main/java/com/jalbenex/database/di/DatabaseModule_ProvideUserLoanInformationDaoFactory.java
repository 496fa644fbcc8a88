/*
 * Supplies UserInstantLoanProfileDao objects, though the methods it calls carry the name
 * provideUserLoanInformationDao. get() pulls an AppRoomDatabase from the stored provider and calls
 * the static method with the stored module. That method forwards to DatabaseModule and throws if
 * it returns null.
 */
package com.jalbenex.database.di;

import com.jalbenex.database.AppRoomDatabase;
import com.jalbenex.database.features.credit.dao.UserInstantLoanProfileDao;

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
public final class DatabaseModule_ProvideUserLoanInformationDaoFactory implements Factory<UserInstantLoanProfileDao> {
  public DatabaseModule module;

  public Provider<AppRoomDatabase> databaseProvider;

  public DatabaseModule_ProvideUserLoanInformationDaoFactory(DatabaseModule module,
      Provider<AppRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserInstantLoanProfileDao get() {
    // A new provider lookup happens on every get(), and whether the same database comes back
    // depends on the provider's own scoping.
    return provideUserLoanInformationDao(module, databaseProvider.get());
  }

  public static UserInstantLoanProfileDao provideUserLoanInformationDao(DatabaseModule instance,
      AppRoomDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserLoanInformationDao(database));
  }
}
