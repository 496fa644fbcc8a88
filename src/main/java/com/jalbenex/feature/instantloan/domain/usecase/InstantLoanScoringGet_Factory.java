/*
 * Each get() fetches the InstantLoanRepository from repositoryProvider and returns a newly
 * constructed InstantLoanScoringGet around it, so successive calls yield distinct objects.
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
public final class InstantLoanScoringGet_Factory implements Factory<InstantLoanScoringGet> {
  /**
   * Its binding is Named-qualified, as recorded on the class; get() reads it on every call.
   */
  public Provider<InstantLoanRepository> repositoryProvider;

  @Override
  public InstantLoanScoringGet get() {
    return newInstance(repositoryProvider.get());
  }

  public static InstantLoanScoringGet newInstance(InstantLoanRepository repository) {
    return new InstantLoanScoringGet(repository);
  }
}
