/*
 * Maps the FetchAddressDetails use-case interface to its implementation. get() takes a
 * FetchAddressDetailsImpl from its provider and returns whatever
 * AddressSingletonModule.provideFetchAddressDetailsUseCase makes of it. Unlike the repository and
 * service factories of the same module, no scope is recorded here.
 */
package com.jalbenex.feature.address.core.di;

import com.jalbenex.feature.address.api.domain.usecase.FetchAddressDetails;
import com.jalbenex.feature.address.domain.usecase.FetchAddressDetailsImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressSingletonModule_ProvideFetchAddressDetailsUseCaseFactory implements Factory<FetchAddressDetails> {
  public AddressSingletonModule module;

  public Provider<FetchAddressDetailsImpl> fetchAddressDetailsImplProvider;

  @Override
  public FetchAddressDetails get() {
    return provideFetchAddressDetailsUseCase(module, fetchAddressDetailsImplProvider.get());
  }

  public static FetchAddressDetails provideFetchAddressDetailsUseCase(AddressSingletonModule module,
      FetchAddressDetailsImpl fetchAddressDetailsImpl) {
    // checkNotNullFromProvides throws if the module returns null, so a caller never receives a
    // null FetchAddressDetails.
    return Preconditions.checkNotNullFromProvides(module.provideFetchAddressDetailsUseCase(fetchAddressDetailsImpl));
  }
}
