/*
 * Creates GetPinRetriesImpl objects wrapping the PinCodeRepository from pinCodeRepositoryProvider.
 * newInstance builds the same object for a caller-supplied repository.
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
public final class GetPinRetriesImpl_Factory implements Factory<GetPinRetriesImpl> {
  public Provider<PinCodeRepository> pinCodeRepositoryProvider;

  /**
   * Returns a fresh instance per call. An unset pinCodeRepositoryProvider causes a
   * NullPointerException at this point.
   */
  @Override
  public GetPinRetriesImpl get() {
    return newInstance(pinCodeRepositoryProvider.get());
  }

  public static GetPinRetriesImpl newInstance(PinCodeRepository pinCodeRepository) {
    return new GetPinRetriesImpl(pinCodeRepository);
  }
}
