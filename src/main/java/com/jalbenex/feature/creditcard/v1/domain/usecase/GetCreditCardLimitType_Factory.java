/*
 * Creates GetCreditCardLimitType use cases directly from a CreditCardNetworkService: get reads
 * serviceProvider and newInstance calls the constructor, with no caching between calls.
 */
package com.jalbenex.feature.creditcard.v1.domain.usecase;

import com.jalbenex.feature.creditcard.v1.data.network.service.CreditCardNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mean the binding has no scope and its service dependency
 * carries no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCreditCardLimitType_Factory implements Factory<GetCreditCardLimitType> {
  public Provider<CreditCardNetworkService> serviceProvider;

  @Override
  public GetCreditCardLimitType get() {
    return newInstance(serviceProvider.get());
  }

  public static GetCreditCardLimitType newInstance(CreditCardNetworkService service) {
    return new GetCreditCardLimitType(service);
  }
}
