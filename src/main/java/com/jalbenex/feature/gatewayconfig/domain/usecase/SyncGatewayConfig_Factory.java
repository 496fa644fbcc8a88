/*
 * Creates SyncGatewayConfig from two GatewayConfigRepository instances, one from each provider.
 * The qualifier metadata lists Network and Local, matching the two repository bindings that the
 * module factories supply.
 */
package com.jalbenex.feature.gatewayconfig.domain.usecase;

import com.jalbenex.feature.gatewayconfig.data.GatewayConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.Network",
    "com.jalbenex.core.injection.annotation.Local"
})
@ScopeMetadata
public final class SyncGatewayConfig_Factory implements Factory<SyncGatewayConfig> {
  // Its value becomes the first constructor argument and the second provider's value the second.
  // Both have the same type, so the compiler cannot catch a swap.
  public Provider<GatewayConfigRepository> firstRepositoryProvider;

  public Provider<GatewayConfigRepository> secondRepositoryProvider;

  @Override
  public SyncGatewayConfig get() {
    // Both providers must be assigned before this call.
    return newInstance(firstRepositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static SyncGatewayConfig newInstance(GatewayConfigRepository firstRepository,
      GatewayConfigRepository secondRepository) {
    return new SyncGatewayConfig(firstRepository, secondRepository);
  }
}
