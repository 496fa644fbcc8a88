/*
 * Constructs a new InstantLoanProfileObserveImpl per get() call from the InstantLoanRepository in
 * repositoryProvider; this is the type InstantLoanModule_ProvideObserveInstantLoanUseCaseFactory
 * reads from its implProvider.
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
public final class InstantLoanProfileObserveImpl_Factory implements Factory<InstantLoanProfileObserveImpl> {
  /**
   * Its repository binding carries the Named qualifier recorded on the class.
   */
  public Provider<InstantLoanRepository> repositoryProvider;

  @Override
  public InstantLoanProfileObserveImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static InstantLoanProfileObserveImpl newInstance(
      InstantLoanRepository repository) {
    return new InstantLoanProfileObserveImpl(repository);
  }
}
