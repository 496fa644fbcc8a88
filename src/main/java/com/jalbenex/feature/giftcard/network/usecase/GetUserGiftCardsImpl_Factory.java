/*
 * A Dagger factory for GetUserGiftCardsImpl. Each get resolves a GiftCardNetworkService through
 * serviceProvider and hands it to newInstance, which constructs a new use case. Callers outside
 * Dagger can call newInstance directly.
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
public final class GetUserGiftCardsImpl_Factory implements Factory<GetUserGiftCardsImpl> {
  /**
   * This field must be assigned before get is called, because get reads it on every call.
   */
  public Provider<GiftCardNetworkService> serviceProvider;

  @Override
  public GetUserGiftCardsImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static GetUserGiftCardsImpl newInstance(GiftCardNetworkService service) {
    return new GetUserGiftCardsImpl(service);
  }
}
