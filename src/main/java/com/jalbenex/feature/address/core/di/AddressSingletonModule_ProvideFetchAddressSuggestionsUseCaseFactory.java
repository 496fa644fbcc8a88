/*
 * Maps the FetchAddressSuggestions use-case interface to its implementation. get() takes a
 * FetchAddressSuggestionsImpl from its provider and passes it to
 * AddressSingletonModule.provideFetchAddressSuggestionsUseCase. No scope is recorded, as with the
 * details use-case factory.
 */
package com.jalbenex.feature.address.core.di;

import com.jalbenex.feature.address.api.domain.usecase.FetchAddressSuggestions;
import com.jalbenex.feature.address.domain.usecase.FetchAddressSuggestionsImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressSingletonModule_ProvideFetchAddressSuggestionsUseCaseFactory implements Factory<FetchAddressSuggestions> {
  public AddressSingletonModule module;

  public Provider<FetchAddressSuggestionsImpl> fetchAddressSuggestionsImplProvider;

  @Override
  public FetchAddressSuggestions get() {
    return provideFetchAddressSuggestionsUseCase(module, fetchAddressSuggestionsImplProvider.get());
  }

  public static FetchAddressSuggestions provideFetchAddressSuggestionsUseCase(
      AddressSingletonModule module, FetchAddressSuggestionsImpl fetchAddressSuggestionsImpl) {
    // The module's result must be non-null; otherwise checkNotNullFromProvides throws
    // NullPointerException before anything is returned.
    return Preconditions.checkNotNullFromProvides(module.provideFetchAddressSuggestionsUseCase(fetchAddressSuggestionsImpl));
  }
}
