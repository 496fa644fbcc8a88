/*
 * Creates OrderPhysicalCard for Dagger from a card network service and a feature synchronizer.
 * Both are resolved from providers in get() and forwarded through newInstance to the constructor.
 */
package com.jalbenex.feature.lydiacard.network.usecase;

import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderPhysicalCard_Factory implements Factory<OrderPhysicalCard> {
  /**
   * No qualifiers are recorded, so both dependencies come from their plain unqualified bindings.
   */
  public Provider<LCoreCardNetworkService> serviceProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public OrderPhysicalCard get() {
    return newInstance(serviceProvider.get(), synchronizerProvider.get());
  }

  public static OrderPhysicalCard newInstance(LCoreCardNetworkService service,
      FeatureSynchronizer synchronizer) {
    return new OrderPhysicalCard(service, synchronizer);
  }
}
