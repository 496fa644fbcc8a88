/*
 * Builds InstantLoanMaturitiesGet from an InstantLoanRepository; each get() call fetches the
 * repository from repositoryProvider and constructs a new use case, so no instance is shared
 * through this factory.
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
public final class InstantLoanMaturitiesGet_Factory implements Factory<InstantLoanMaturitiesGet> {
  /**
   * Assigned before get() is called; get() dereferences it without a check.
   */
  public Provider<InstantLoanRepository> repositoryProvider;

  @Override
  public InstantLoanMaturitiesGet get() {
    return newInstance(repositoryProvider.get());
  }

  public static InstantLoanMaturitiesGet newInstance(
      InstantLoanRepository repository) {
    return new InstantLoanMaturitiesGet(repository);
  }
}
