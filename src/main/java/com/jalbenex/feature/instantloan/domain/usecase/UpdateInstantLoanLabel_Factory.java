/*
 * Returns a newly built UpdateInstantLoanLabel on each get() call, giving it the
 * CreditNetworkService taken from serviceProvider.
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
public final class UpdateInstantLoanLabel_Factory implements Factory<UpdateInstantLoanLabel> {
  /**
   * Must be assigned before get() is called, which reads it directly; it is the factory's only
   * input.
   */
  public Provider<CreditNetworkService> serviceProvider;

  @Override
  public UpdateInstantLoanLabel get() {
    return newInstance(serviceProvider.get());
  }

  public static UpdateInstantLoanLabel newInstance(CreditNetworkService service) {
    return new UpdateInstantLoanLabel(service);
  }
}
