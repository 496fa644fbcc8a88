/*
 * Turns the CreditNetworkService obtained from serviceProvider into a new GetInstantLoanFees each
 * time get() is called, so callers never share one instance through this factory.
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
public final class GetInstantLoanFees_Factory implements Factory<GetInstantLoanFees> {
  public Provider<CreditNetworkService> serviceProvider;

  @Override
  public GetInstantLoanFees get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Kept apart from get() so a service already in hand can be used directly.
   */
  public static GetInstantLoanFees newInstance(CreditNetworkService service) {
    return new GetInstantLoanFees(service);
  }
}
