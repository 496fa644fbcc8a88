/*
 * Produces an AttemptPinCodeFailedImpl that wraps the PinCodeRepository obtained from
 * pinCodeRepositoryProvider. newInstance performs the same construction for callers that already
 * hold a repository.
 */
package com.jalbenex.feature.checkauth.domain.usecase;

import com.jalbenex.feature.checkauth.data.PinCodeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AttemptPinCodeFailedImpl_Factory implements Factory<AttemptPinCodeFailedImpl> {
  public Provider<PinCodeRepository> pinCodeRepositoryProvider;

  /**
   * Asks the provider on every call and returns a new use-case object, so
   * pinCodeRepositoryProvider has to be assigned before this runs.
   */
  @Override
  public AttemptPinCodeFailedImpl get() {
    return newInstance(pinCodeRepositoryProvider.get());
  }

  public static AttemptPinCodeFailedImpl newInstance(PinCodeRepository pinCodeRepository) {
    return new AttemptPinCodeFailedImpl(pinCodeRepository);
  }
}
