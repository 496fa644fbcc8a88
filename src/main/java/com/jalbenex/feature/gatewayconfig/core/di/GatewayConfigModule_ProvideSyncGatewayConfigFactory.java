/*
 * Publishes SyncGatewayConfig as a SyncUseCase: get() obtains the concrete use case from
 * configProvider, and the module method returns it under the SyncUseCase type. There is no
 * qualifier or scope.
 */
package com.jalbenex.feature.gatewayconfig.core.di;

import com.jalbenex.feature.gatewayconfig.domain.usecase.SyncGatewayConfig;
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GatewayConfigModule_ProvideSyncGatewayConfigFactory implements Factory<SyncUseCase> {
  /**
   * This field and configProvider must both be set before get().
   */
  public GatewayConfigModule module;

  public Provider<SyncGatewayConfig> configProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncGatewayConfig(module, configProvider.get());
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static SyncUseCase provideSyncGatewayConfig(GatewayConfigModule instance,
      SyncGatewayConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncGatewayConfig(config));
  }
}
