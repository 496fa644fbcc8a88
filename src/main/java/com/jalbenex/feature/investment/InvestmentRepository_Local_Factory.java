/*
 * Builds InvestmentRepository.Local around an InvestAccountDao. get() takes the DAO from its
 * provider and newInstance() wraps it in a new repository on each call. Nothing is cached and no
 * scope is recorded.
 */
package com.jalbenex.feature.investment;

import com.jalbenex.database.features.investment.dao.InvestAccountDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InvestmentRepository_Local_Factory implements Factory<InvestmentRepository.Local> {
  public Provider<InvestAccountDao> investAccountDaoProvider;

  @Override
  public InvestmentRepository.Local get() {
    return newInstance(investAccountDaoProvider.get());
  }

  public static InvestmentRepository.Local newInstance(InvestAccountDao investAccountDao) {
    return new InvestmentRepository.Local(investAccountDao);
  }
}
