/*
 * Builds RequestDigitalization for Dagger from the card network service resolved by its single
 * provider on each get() call.
 */
package com.jalbenex.feature.lydiacard.network.usecase;

import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With empty scope metadata and no qualifiers, the use case is unscoped and the service comes from
 * its unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestDigitalization_Factory implements Factory<RequestDigitalization> {
  public Provider<LCoreCardNetworkService> serviceProvider;

  @Override
  public RequestDigitalization get() {
    return newInstance(serviceProvider.get());
  }

  public static RequestDigitalization newInstance(LCoreCardNetworkService service) {
    return new RequestDigitalization(service);
  }
}
