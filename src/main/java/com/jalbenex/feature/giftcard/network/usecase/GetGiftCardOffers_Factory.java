/*
 * A Dagger factory for GetGiftCardOffers. get takes a GiftCardNetworkService from serviceProvider,
 * and newInstance wraps it in a freshly constructed GetGiftCardOffers on every call.
 */
package com.jalbenex.feature.giftcard.network.usecase;

import com.jalbenex.feature.giftcard.network.GiftCardNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetGiftCardOffers_Factory implements Factory<GetGiftCardOffers> {
  /**
   * This field must be set before get is called; it is read each time.
   */
  public Provider<GiftCardNetworkService> serviceProvider;

  @Override
  public GetGiftCardOffers get() {
    return newInstance(serviceProvider.get());
  }

  public static GetGiftCardOffers newInstance(GiftCardNetworkService service) {
    return new GetGiftCardOffers(service);
  }
}
