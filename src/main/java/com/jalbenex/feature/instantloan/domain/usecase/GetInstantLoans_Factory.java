/*
 * get() reads one CreditNetworkService from serviceProvider and passes it to newInstance, which
 * returns a newly constructed GetInstantLoans; repeated calls give distinct objects.
 */
package com.jalbenex.feature.instantloan.domain.usecase;

import com.jalbenex.feature.instantloan.network.service.CreditNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetInstantLoans_Factory implements Factory<GetInstantLoans> {
  /**
   * Read on each get() call, so the service used is whatever the provider returns then.
   */
  public Provider<CreditNetworkService> serviceProvider;

  @Override
  public GetInstantLoans get() {
    return newInstance(serviceProvider.get());
  }

  public static GetInstantLoans newInstance(CreditNetworkService service) {
    return new GetInstantLoans(service);
  }
}
