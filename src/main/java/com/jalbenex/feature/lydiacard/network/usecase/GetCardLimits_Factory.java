/*
 * Creates GetCardLimits for Dagger from a single card network service provider. It resolves the
 * service on every get() and passes it to the constructor.
 */
package com.jalbenex.feature.lydiacard.network.usecase;

import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCardLimits_Factory implements Factory<GetCardLimits> {
  /**
   * The service is injected without any qualifier, as the empty qualifier list on the class shows.
   */
  public Provider<LCoreCardNetworkService> serviceProvider;

  @Override
  public GetCardLimits get() {
    return newInstance(serviceProvider.get());
  }

  public static GetCardLimits newInstance(LCoreCardNetworkService service) {
    return new GetCardLimits(service);
  }
}
