/*
 * Constructs Card3DSNetworkRepository around a CreditCard3DSNetworkService from serviceProvider;
 * newInstance allows construction from a service already in hand.
 */
package com.jalbenex.feature.card3dsecure.data.network.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded, but this factory builds a new repository on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Card3DSNetworkRepository_Factory implements Factory<Card3DSNetworkRepository> {
  public Provider<CreditCard3DSNetworkService> serviceProvider;

  @Override
  public Card3DSNetworkRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static Card3DSNetworkRepository newInstance(
      CreditCard3DSNetworkService service) {
    return new Card3DSNetworkRepository(service);
  }
}
