/*
 * Binds GetPinRetries to what CheckAuthModule.provideGetPinRetries returns when given a
 * GetPinRetriesImpl from the provider field.
 */
package com.jalbenex.feature.checkauth.core.di;

import com.jalbenex.feature.checkauth.api.domain.usecase.GetPinRetries;
import com.jalbenex.feature.checkauth.domain.usecase.GetPinRetriesImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAuthModule_ProvideGetPinRetriesFactory implements Factory<GetPinRetries> {
  /**
   * Module and provider are public and unset by this class, so they must both be assigned before
   * get(). Otherwise the call throws NullPointerException.
   */
  public CheckAuthModule module;

  public Provider<GetPinRetriesImpl> getPinRetriesImplProvider;

  @Override
  public GetPinRetries get() {
    return provideGetPinRetries(module, getPinRetriesImplProvider.get());
  }

  public static GetPinRetries provideGetPinRetries(CheckAuthModule instance,
      GetPinRetriesImpl getPinRetriesImpl) {
    // This static form rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPinRetries(getPinRetriesImpl));
  }
}
