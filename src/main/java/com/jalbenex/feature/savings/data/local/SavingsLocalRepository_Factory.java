/*
 * Creates SavingsLocalRepository instances from a RoomDatabase and a SavingAccountDao. get()
 * resolves the database provider first and the DAO provider second, then forwards both to
 * newInstance, which calls the constructor. A fresh repository is built on every call.
 */
package com.jalbenex.feature.savings.data.local;

import androidx.room.RoomDatabase;

import com.jalbenex.database.features.account.dao.SavingAccountDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsLocalRepository_Factory implements Factory<SavingsLocalRepository> {
  /**
   * This field and savingAccountDaoProvider are dereferenced by get() and must be set before it
   * runs.
   */
  public Provider<RoomDatabase> roomDatabaseProvider;

  public Provider<SavingAccountDao> savingAccountDaoProvider;

  @Override
  public SavingsLocalRepository get() {
    return newInstance(roomDatabaseProvider.get(), savingAccountDaoProvider.get());
  }

  /**
   * Argument order matches the constructor: database first, then DAO.
   */
  public static SavingsLocalRepository newInstance(RoomDatabase roomDatabase,
      SavingAccountDao savingAccountDao) {
    return new SavingsLocalRepository(roomDatabase, savingAccountDao);
  }
}
