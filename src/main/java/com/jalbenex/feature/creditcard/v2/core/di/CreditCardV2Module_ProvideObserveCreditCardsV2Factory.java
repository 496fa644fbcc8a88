/*
 * Supplies the ObserveCreditCardsV2 interface by passing an ObserveCreditCardsV2Impl from its
 * provider through CreditCardV2Module.provideObserveCreditCardsV2 and null-checking the result.
 */
package com.jalbenex.feature.creditcard.v2.core.di;

import com.jalbenex.feature.creditcard.api.domain.usecase.ObserveCreditCardsV2;
import com.jalbenex.feature.creditcard.v2.domain.usecase.ObserveCreditCardsV2Impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() takes a new implementation from the provider and passes it
 * through the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardV2Module_ProvideObserveCreditCardsV2Factory implements Factory<ObserveCreditCardsV2> {
  public CreditCardV2Module module;

  public Provider<ObserveCreditCardsV2Impl> implProvider;

  @Override
  public ObserveCreditCardsV2 get() {
    return provideObserveCreditCardsV2(module, implProvider.get());
  }

  public static ObserveCreditCardsV2 provideObserveCreditCardsV2(CreditCardV2Module instance,
      ObserveCreditCardsV2Impl impl) {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveCreditCardsV2(impl));
  }
}
