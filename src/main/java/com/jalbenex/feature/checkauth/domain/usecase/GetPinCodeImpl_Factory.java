/*
 * Builds a GetPinCodeImpl from the PinCodeRepository obtained through pinCodeRepositoryProvider.
 * The static newInstance takes that repository directly.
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
public final class GetPinCodeImpl_Factory implements Factory<GetPinCodeImpl> {
  public Provider<PinCodeRepository> pinCodeRepositoryProvider;

  /**
   * Each call creates a new object and needs the provider field assigned in advance.
   */
  @Override
  public GetPinCodeImpl get() {
    return newInstance(pinCodeRepositoryProvider.get());
  }

  public static GetPinCodeImpl newInstance(PinCodeRepository pinCodeRepository) {
    return new GetPinCodeImpl(pinCodeRepository);
  }
}
