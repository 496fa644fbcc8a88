/*
 * Provides PhysicalCardCheckLines to Dagger by wrapping the card network service from
 * serviceProvider in a new use case on each get().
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
public final class PhysicalCardCheckLines_Factory implements Factory<PhysicalCardCheckLines> {
  public Provider<LCoreCardNetworkService> serviceProvider;

  @Override
  public PhysicalCardCheckLines get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Lets a caller that already holds a service build the use case directly, without going through
   * a provider.
   */
  public static PhysicalCardCheckLines newInstance(LCoreCardNetworkService service) {
    return new PhysicalCardCheckLines(service);
  }
}
