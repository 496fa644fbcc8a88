/*
 * Builds MoneyPotAccountLocalRepository from the Room database and three DAOs: the shared in-app
 * account DAO, the contributor DAO and the web info DAO. get() draws one value from each provider
 * and hands them to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.account.impl.storage;

import androidx.room.RoomDatabase;

import com.jalbenex.database.features.account.dao.ContributorDao;
import com.jalbenex.database.features.account.dao.MoneyPotWebInfoDao;
import com.jalbenex.database.features.account.dao.SharedInAppMoneyPotAccountDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoneyPotAccountLocalRepository_Factory implements Factory<MoneyPotAccountLocalRepository> {
  public Provider<RoomDatabase> databaseProvider;

  public Provider<SharedInAppMoneyPotAccountDao> sharedAccountDaoProvider;

  public Provider<ContributorDao> contributorDaoProvider;

  public Provider<MoneyPotWebInfoDao> webInfoDaoProvider;

  @Override
  public MoneyPotAccountLocalRepository get() {
    // The draws follow constructor order: database, shared account DAO, contributor DAO, web info
    // DAO. The four types differ, so a swap fails to compile, but any new dependency needs a
    // field, a draw here and a newInstance parameter.
    return newInstance(databaseProvider.get(), sharedAccountDaoProvider.get(), contributorDaoProvider.get(), webInfoDaoProvider.get());
  }

  public static MoneyPotAccountLocalRepository newInstance(RoomDatabase database,
      SharedInAppMoneyPotAccountDao sharedAccountDao, ContributorDao contributorDao,
      MoneyPotWebInfoDao webInfoDao) {
    return new MoneyPotAccountLocalRepository(database, sharedAccountDao, contributorDao, webInfoDao);
  }
}
