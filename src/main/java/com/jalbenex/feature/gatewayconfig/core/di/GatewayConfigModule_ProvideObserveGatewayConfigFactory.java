/*
 * Binds the ObserveGatewayConfig interface to its implementation: get() takes an
 * ObserveGatewayConfigImpl from implProvider, and the module method returns it typed as the
 * interface. It carries no qualifier and no scope.
 */
package com.jalbenex.feature.gatewayconfig.core.di;

import com.jalbenex.feature.gatewayconfig.api.domain.usecase.ObserveGatewayConfig;
import com.jalbenex.feature.gatewayconfig.domain.usecase.ObserveGatewayConfigImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GatewayConfigModule_ProvideObserveGatewayConfigFactory implements Factory<ObserveGatewayConfig> {
  /**
   * This field and implProvider must be assigned before get() is called.
   */
  public GatewayConfigModule module;

  public Provider<ObserveGatewayConfigImpl> implProvider;

  @Override
  public ObserveGatewayConfig get() {
    return provideObserveGatewayConfig(module, implProvider.get());
  }

  /**
   * A null result from the module triggers NullPointerException.
   */
  public static ObserveGatewayConfig provideObserveGatewayConfig(GatewayConfigModule instance,
      ObserveGatewayConfigImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideObserveGatewayConfig(impl));
  }
}
