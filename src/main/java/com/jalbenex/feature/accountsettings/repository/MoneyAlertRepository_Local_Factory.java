/*
 * Builds MoneyAlertRepository.Local objects for injection. get reads a MoneyAlertDao from the dao
 * provider and passes it to newInstance, which calls the constructor. Nothing is cached, so every
 * get call makes a new Local.
 */
package com.jalbenex.feature.accountsettings.repository;

import com.jalbenex.database.features.accountsettings.dao.MoneyAlertDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoneyAlertRepository_Local_Factory implements Factory<MoneyAlertRepository.Local> {
  public Provider<MoneyAlertDao> dao;

  @Override
  public MoneyAlertRepository.Local get() {
    return newInstance(dao.get());
  }

  public static MoneyAlertRepository.Local newInstance(MoneyAlertDao dao) {
    return new MoneyAlertRepository.Local(dao);
  }
}
