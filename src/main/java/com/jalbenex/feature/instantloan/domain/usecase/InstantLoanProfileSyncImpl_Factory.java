/*
 * Builds a new InstantLoanProfileSyncImpl per get() call from two InstantLoanRepository instances,
 * one from each provider.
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
public final class InstantLoanProfileSyncImpl_Factory implements Factory<InstantLoanProfileSyncImpl> {
  /**
   * Both fields have the same type, so only their order tells them apart: firstRepositoryProvider
   * fills the constructor's first parameter and secondRepositoryProvider the second, and swapping
   * them would silently swap the repositories.
   */
  public Provider<InstantLoanRepository> firstRepositoryProvider;

  public Provider<InstantLoanRepository> secondRepositoryProvider;

  @Override
  public InstantLoanProfileSyncImpl get() {
    return newInstance(firstRepositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static InstantLoanProfileSyncImpl newInstance(
      InstantLoanRepository firstRepository, InstantLoanRepository secondRepository) {
    return new InstantLoanProfileSyncImpl(firstRepository, secondRepository);
  }
}
