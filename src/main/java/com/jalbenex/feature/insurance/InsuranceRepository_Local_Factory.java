/*
 * Builds InsuranceRepository.Local objects for Dagger. On each get() call it asks the stored
 * InsuranceDao provider for a DAO and passes that DAO to the Local constructor through
 * newInstance.
 */
package com.jalbenex.feature.insurance;

import com.jalbenex.database.features.insurance.dao.InsuranceDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceRepository_Local_Factory implements Factory<InsuranceRepository.Local> {
  /**
   * The DAO is resolved only inside get(), not when the factory is constructed. A missing DAO
   * binding therefore surfaces on the first request.
   */
  public Provider<InsuranceDao> daoProvider;

  public InsuranceRepository_Local_Factory(Provider<InsuranceDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public InsuranceRepository.Local get() {
    return newInstance(daoProvider.get());
  }

  /**
   * Can be called without a factory instance when a DAO is already at hand.
   */
  public static InsuranceRepository.Local newInstance(InsuranceDao dao) {
    return new InsuranceRepository.Local(dao);
  }
}
