/*
 * Delivers a new GetInstantLoanProfile on every get() call, built by newInstance from the
 * CreditNetworkService supplied by serviceProvider.
 */
package com.jalbenex.feature.instantloan.domain.usecase;

import com.jalbenex.feature.instantloan.network.service.CreditNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata records an unscoped binding, which matches get() constructing a new
 * object every time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetInstantLoanProfile_Factory implements Factory<GetInstantLoanProfile> {
  public Provider<CreditNetworkService> serviceProvider;

  @Override
  public GetInstantLoanProfile get() {
    return newInstance(serviceProvider.get());
  }

  public static GetInstantLoanProfile newInstance(CreditNetworkService service) {
    return new GetInstantLoanProfile(service);
  }
}
