/*
 * Supplies GetMainLydiaAccountIbanImpl objects to Dagger. Unlike its neighbours, its only
 * dependency is the ObserveMainLydiaAccountIban use case rather than a repository, so the
 * qualifier metadata is empty.
 */
package com.jalbenex.feature.iban.impl.domain.usecase;

import com.jalbenex.feature.iban.domain.usecase.ObserveMainLydiaAccountIban;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetMainLydiaAccountIbanImpl_Factory implements Factory<GetMainLydiaAccountIbanImpl> {
  public Provider<ObserveMainLydiaAccountIban> observeMainLydiaAccountIbanProvider;

  @Override
  public GetMainLydiaAccountIbanImpl get() {
    // Each call asks the provider for the observer and wraps it in a new use case. The provider
    // field must be assigned first or a NullPointerException is thrown.
    return newInstance(observeMainLydiaAccountIbanProvider.get());
  }

  public static GetMainLydiaAccountIbanImpl newInstance(
      ObserveMainLydiaAccountIban observeMainLydiaAccountIban) {
    return new GetMainLydiaAccountIbanImpl(observeMainLydiaAccountIban);
  }
}
