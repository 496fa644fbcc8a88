/*
 * Creates PaymentSourceRepository.Network from a network service, a Gson instance and a credit
 * card mapper. get() resolves the three providers in that order and hands the results to
 * newInstance, which calls the nested class's constructor.
 */
package com.jalbenex.feature.paymentsource;

import com.google.gson.Gson;
import com.jalbenex.feature.creditcard.api.domain.model.CreditCardV2Mapper;
import com.jalbenex.feature.paymentsource.network.PaymentSourceNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded NetworkGson qualifier means one of these dependencies comes from a qualified
 * binding, not from the default binding of its type.
 */
@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.network.annotations.NetworkGson")
@DaggerGenerated
public final class PaymentSourceRepository_Network_Factory implements Factory<PaymentSourceRepository.Network> {
  public Provider<PaymentSourceNetworkService> networkServiceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<CreditCardV2Mapper> creditCardV2MapperProvider;

  @Override
  public PaymentSourceRepository.Network get() {
    // Every call resolves all three providers again and builds a new Network object, so a null
    // field throws here before construction.
    return newInstance(networkServiceProvider.get(), gsonProvider.get(), creditCardV2MapperProvider.get());
  }

  public static PaymentSourceRepository.Network newInstance(PaymentSourceNetworkService networkService, Gson gson,
      CreditCardV2Mapper creditCardV2Mapper) {
    return new PaymentSourceRepository.Network(networkService, gson, creditCardV2Mapper);
  }
}
