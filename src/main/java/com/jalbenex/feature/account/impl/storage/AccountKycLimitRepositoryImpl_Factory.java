/*
 * Builds AccountKycLimitRepositoryImpl from the Room database and an AccountPropertiesDao, the
 * same DAO type that AccountFirstOpenedRepositoryImpl_Factory takes. get() draws both values and
 * passes them to newInstance.
 */
package com.jalbenex.feature.account.impl.storage;

import androidx.room.RoomDatabase;

import com.jalbenex.database.features.account.dao.AccountPropertiesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountKycLimitRepositoryImpl_Factory implements Factory<AccountKycLimitRepositoryImpl> {
  public Provider<RoomDatabase> databaseProvider;

  public Provider<AccountPropertiesDao> daoProvider;

  @Override
  public AccountKycLimitRepositoryImpl get() {
    // The order of the draws matches the constructor, database first; if a parameter is added,
    // both get() and newInstance must change together.
    return newInstance(databaseProvider.get(), daoProvider.get());
  }

  public static AccountKycLimitRepositoryImpl newInstance(RoomDatabase database,
      AccountPropertiesDao dao) {
    return new AccountKycLimitRepositoryImpl(database, dao);
  }
}
