/*
 * Produces an unscoped GetInstantLoanById: get() pulls a CreditNetworkService from serviceProvider
 * and newInstance wraps it in a new instance.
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
public final class GetInstantLoanById_Factory implements Factory<GetInstantLoanById> {
  /**
   * Must be set before get() runs, since get() calls it directly with no null check.
   */
  public Provider<CreditNetworkService> serviceProvider;

  @Override
  public GetInstantLoanById get() {
    return newInstance(serviceProvider.get());
  }

  public static GetInstantLoanById newInstance(CreditNetworkService service) {
    return new GetInstantLoanById(service);
  }
}
