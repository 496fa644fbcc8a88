/*
 * Makes a new SubmitInstantLoanRequest per get() call, wired to the CreditNetworkService read from
 * serviceProvider.
 */
package com.jalbenex.feature.instantloan.domain.usecase;

import com.jalbenex.feature.instantloan.network.service.CreditNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty ScopeMetadata means unscoped, consistent with newInstance constructing a fresh object
 * every time rather than reusing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitInstantLoanRequest_Factory implements Factory<SubmitInstantLoanRequest> {
  public Provider<CreditNetworkService> serviceProvider;

  @Override
  public SubmitInstantLoanRequest get() {
    return newInstance(serviceProvider.get());
  }

  public static SubmitInstantLoanRequest newInstance(CreditNetworkService service) {
    return new SubmitInstantLoanRequest(service);
  }
}
