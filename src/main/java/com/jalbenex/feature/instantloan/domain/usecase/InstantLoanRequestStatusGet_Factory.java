/*
 * Produces a new InstantLoanRequestStatusGet each time get() is called, built around the
 * CreditNetworkService that serviceProvider returns.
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
public final class InstantLoanRequestStatusGet_Factory implements Factory<InstantLoanRequestStatusGet> {
  public Provider<CreditNetworkService> serviceProvider;

  @Override
  public InstantLoanRequestStatusGet get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Holds the construction so it can be used with a service already in hand; it neither checks nor
   * caches.
   */
  public static InstantLoanRequestStatusGet newInstance(
      CreditNetworkService service) {
    return new InstantLoanRequestStatusGet(service);
  }
}
