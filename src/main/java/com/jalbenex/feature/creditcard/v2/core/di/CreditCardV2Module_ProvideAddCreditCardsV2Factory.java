/*
 * Supplies the UpdateLocalCreditCardsV2 interface by handing an UpdateLocalCreditCardsV2Impl from
 * its provider to CreditCardV2Module.provideAddCreditCardsV2, which returns the interface value
 * after a null check.
 */
package com.jalbenex.feature.creditcard.v2.core.di;

import com.jalbenex.feature.creditcard.api.domain.usecase.UpdateLocalCreditCardsV2;
import com.jalbenex.feature.creditcard.v2.domain.usecase.UpdateLocalCreditCardsV2Impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so nothing marks this binding as shared; each get() obtains a new
 * implementation from the provider and passes it through the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardV2Module_ProvideAddCreditCardsV2Factory implements Factory<UpdateLocalCreditCardsV2> {
  public CreditCardV2Module module;

  public Provider<UpdateLocalCreditCardsV2Impl> implProvider;

  @Override
  public UpdateLocalCreditCardsV2 get() {
    return provideAddCreditCardsV2(module, implProvider.get());
  }

  public static UpdateLocalCreditCardsV2 provideAddCreditCardsV2(
      CreditCardV2Module instance, UpdateLocalCreditCardsV2Impl impl) {
    // A null return from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAddCreditCardsV2(impl));
  }
}
