/*
 * Produces an AttemptPinCodeSuccessImpl around the PinCodeRepository taken from
 * pinCodeRepositoryProvider. The static newInstance builds the same object from a repository
 * passed in directly.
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
public final class AttemptPinCodeSuccessImpl_Factory implements Factory<AttemptPinCodeSuccessImpl> {
  public Provider<PinCodeRepository> pinCodeRepositoryProvider;

  /**
   * Each call yields a separate instance. It fails with a NullPointerException if
   * pinCodeRepositoryProvider was never assigned.
   */
  @Override
  public AttemptPinCodeSuccessImpl get() {
    return newInstance(pinCodeRepositoryProvider.get());
  }

  public static AttemptPinCodeSuccessImpl newInstance(PinCodeRepository pinCodeRepository) {
    return new AttemptPinCodeSuccessImpl(pinCodeRepository);
  }
}
