/*
 * Builds BudgetCenterLocalRepository around a SumeriaPlusSavingsCollectedDao: get() resolves
 * daoProvider and passes the DAO to newInstance, which calls the constructor. The Singleton scope
 * is only recorded as metadata; get() itself returns a new repository on each call, and
 * daoProvider must be set first.
 */
package com.jalbenex.feature.budgetcenter.data.local;

import com.jalbenex.database.features.budgetcenter.dao.SumeriaPlusSavingsCollectedDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BudgetCenterLocalRepository_Factory implements Factory<BudgetCenterLocalRepository> {
  public Provider<SumeriaPlusSavingsCollectedDao> daoProvider;

  @Override
  public BudgetCenterLocalRepository get() {
    return newInstance(daoProvider.get());
  }

  public static BudgetCenterLocalRepository newInstance(SumeriaPlusSavingsCollectedDao dao) {
    return new BudgetCenterLocalRepository(dao);
  }
}
