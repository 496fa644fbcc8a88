/*
 * Builds the card-renewal start ViewModel from a single use case that observes the user's cards.
 * get() resolves it from the provider field, and newInstance passes it to the constructor.
 */
package com.jalbenex.feature.lydiacard.viewmodel;

import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LydiaCardRenewInitViewModel_Factory implements Factory<LydiaCardRenewInitViewModel> {
  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  @Override
  public LydiaCardRenewInitViewModel get() {
    // The provider is read on every call and a new ViewModel is constructed each time; the
    // provider field must be set before get() is called.
    return newInstance(observeLydiaCardsProvider.get());
  }

  public static LydiaCardRenewInitViewModel newInstance(ObserveLydiaCards observeLydiaCards) {
    return new LydiaCardRenewInitViewModel(observeLydiaCards);
  }
}
