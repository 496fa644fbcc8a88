/*
 * Builds GiftCardNetworkRepository objects for Dagger: get() resolves a GiftCardNetworkService
 * from networkServiceProvider and hands it to the static newInstance, which wraps it in a new
 * repository.
 */
package com.jalbenex.feature.giftcard;

import com.jalbenex.feature.giftcard.network.GiftCardNetworkService;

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
    "KotlinInternalInJava"
})
public final class GiftCardNetworkRepository_Factory implements Factory<GiftCardNetworkRepository> {
  // Must be assigned before get(), because get() calls it directly and a null field throws
  // NullPointerException.
  public Provider<GiftCardNetworkService> networkServiceProvider;

  @Override
  public GiftCardNetworkRepository get() {
    return newInstance(networkServiceProvider.get());
  }

  public static GiftCardNetworkRepository newInstance(GiftCardNetworkService networkService) {
    return new GiftCardNetworkRepository(networkService);
  }
}
