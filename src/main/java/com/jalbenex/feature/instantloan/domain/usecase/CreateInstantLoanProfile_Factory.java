/*
 * Builds a fresh CreateInstantLoanProfile on each get() call, handing it the CreditNetworkService
 * taken from serviceProvider at that moment.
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
public final class CreateInstantLoanProfile_Factory implements Factory<CreateInstantLoanProfile> {
  public Provider<CreditNetworkService> serviceProvider;

  @Override
  public CreateInstantLoanProfile get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Does the construction itself, so it can be used with an already obtained service without going
   * through any provider.
   */
  public static CreateInstantLoanProfile newInstance(
      CreditNetworkService service) {
    return new CreateInstantLoanProfile(service);
  }
}
