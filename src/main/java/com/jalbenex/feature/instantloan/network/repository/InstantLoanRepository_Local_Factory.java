/*
 * Builds InstantLoanRepository.Local for Dagger: get pulls a UserInstantLoanProfileDao from
 * daoProvider and passes it to newInstance, which calls the Local constructor. daoProvider must be
 * assigned before get runs.
 */
package com.jalbenex.feature.instantloan.network.repository;

import com.jalbenex.database.features.credit.dao.UserInstantLoanProfileDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstantLoanRepository_Local_Factory implements Factory<InstantLoanRepository.Local> {
  public Provider<UserInstantLoanProfileDao> daoProvider;

  @Override
  public InstantLoanRepository.Local get() {
    return newInstance(daoProvider.get());
  }

  /**
   * Static, so code that already holds a DAO can build a Local without a provider.
   */
  public static InstantLoanRepository.Local newInstance(UserInstantLoanProfileDao dao) {
    return new InstantLoanRepository.Local(dao);
  }
}
