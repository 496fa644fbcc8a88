/*
 * Builds AccountFirstOpenedRepositoryImpl from a Context, the Room database and an
 * AccountPropertiesDao. get() draws one value from each provider in that order. The
 * ApplicationContext entry in QualifierMetadata shows that the Context dependency is the
 * application-qualified binding.
 */
package com.jalbenex.feature.account.impl.storage;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.jalbenex.database.features.account.dao.AccountPropertiesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AccountFirstOpenedRepositoryImpl_Factory implements Factory<AccountFirstOpenedRepositoryImpl> {
  /**
   * Has no constructor to set it, so it must be assigned before get(); the other two providers
   * follow the same rule.
   */
  public Provider<Context> contextProvider;

  public Provider<RoomDatabase> databaseProvider;

  public Provider<AccountPropertiesDao> daoProvider;

  @Override
  public AccountFirstOpenedRepositoryImpl get() {
    return newInstance(contextProvider.get(), databaseProvider.get(), daoProvider.get());
  }

  public static AccountFirstOpenedRepositoryImpl newInstance(Context context,
      RoomDatabase database, AccountPropertiesDao dao) {
    return new AccountFirstOpenedRepositoryImpl(context, database, dao);
  }
}
