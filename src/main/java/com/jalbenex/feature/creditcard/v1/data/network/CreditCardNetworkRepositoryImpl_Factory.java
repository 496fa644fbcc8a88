/*
 * Builds CreditCardNetworkRepositoryImpl objects: get takes a CreditCardNetworkService from
 * serviceProvider and passes it to newInstance, which calls the repository constructor.
 */
package com.jalbenex.feature.creditcard.v1.data.network;

import com.jalbenex.feature.creditcard.v1.data.network.service.CreditCardNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CreditCardNetworkRepositoryImpl_Factory implements Factory<CreditCardNetworkRepositoryImpl> {
  /**
   * This must be assigned before get runs, because get dereferences it on every call and a null
   * value throws NullPointerException.
   */
  public Provider<CreditCardNetworkService> serviceProvider;

  @Override
  public CreditCardNetworkRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static CreditCardNetworkRepositoryImpl newInstance(CreditCardNetworkService service) {
    return new CreditCardNetworkRepositoryImpl(service);
  }
}
