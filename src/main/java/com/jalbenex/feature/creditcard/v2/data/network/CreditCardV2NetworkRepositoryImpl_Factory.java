/*
 * Creates CreditCardV2NetworkRepositoryImpl from two services, a CreditCardGatewayNetworkService
 * and the v1 CreditCardNetworkService. get() resolves both providers and passes the results to
 * newInstance. newInstance calls the constructor directly and does not touch the provider fields,
 * so it works even when neither provider is set.
 */
package com.jalbenex.feature.creditcard.v2.data.network;

import com.jalbenex.feature.creditcard.v1.data.network.service.CreditCardNetworkService;
import com.jalbenex.feature.creditcard.v2.data.network.service.CreditCardGatewayNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreditCardV2NetworkRepositoryImpl_Factory implements Factory<CreditCardV2NetworkRepositoryImpl> {
  public javax.inject.Provider<CreditCardGatewayNetworkService> gatewayServiceProvider;

  public javax.inject.Provider<CreditCardNetworkService> networkServiceProvider;

  @Override
  public CreditCardV2NetworkRepositoryImpl get() {
    // Both provider fields must be set before this call; the gateway service is resolved first,
    // then the network service, in the constructor's parameter order.
    return newInstance(gatewayServiceProvider.get(), networkServiceProvider.get());
  }

  public static CreditCardV2NetworkRepositoryImpl newInstance(
      CreditCardGatewayNetworkService gatewayService, CreditCardNetworkService networkService) {
    return new CreditCardV2NetworkRepositoryImpl(gatewayService, networkService);
  }
}
