/*
 * Builds the card order ViewModel from a card-renewal use case and a use case that fetches the
 * card order price. get() resolves both from their providers, then passes them to newInstance.
 */
package com.jalbenex.feature.lydiacard.viewmodel;

import com.jalbenex.feature.lydiacard.network.usecase.GetCardOrderPrice;
import com.jalbenex.feature.lydiacard.network.usecase.RenewCard;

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
public final class LydiaCardOrderViewModel_Factory implements Factory<LydiaCardOrderViewModel> {
  public Provider<RenewCard> renewCardProvider;

  public Provider<GetCardOrderPrice> getCardOrderPriceProvider;

  @Override
  public LydiaCardOrderViewModel get() {
    // The renewal provider is read before the price provider. Each call constructs a new
    // ViewModel.
    return newInstance(renewCardProvider.get(), getCardOrderPriceProvider.get());
  }

  // Static and free of provider fields, so a caller holding both use cases can construct the
  // ViewModel directly.
  public static LydiaCardOrderViewModel newInstance(RenewCard renewCard,
      GetCardOrderPrice getCardOrderPrice) {
    return new LydiaCardOrderViewModel(renewCard, getCardOrderPrice);
  }
}
