/*
 * Provides InstantLoanGetOffers instances: get() takes the Named-qualified InstantLoanRepository
 * from repositoryProvider and newInstance constructs the use case with it, once per call.
 */
package com.jalbenex.feature.instantloan.domain.usecase;

import com.jalbenex.feature.instantloan.network.repository.InstantLoanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InstantLoanGetOffers_Factory implements Factory<InstantLoanGetOffers> {
  public Provider<InstantLoanRepository> repositoryProvider;

  @Override
  public InstantLoanGetOffers get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Does no validation of its own; the repository, null included, reaches the constructor
   * unchanged.
   */
  public static InstantLoanGetOffers newInstance(InstantLoanRepository repository) {
    return new InstantLoanGetOffers(repository);
  }
}
