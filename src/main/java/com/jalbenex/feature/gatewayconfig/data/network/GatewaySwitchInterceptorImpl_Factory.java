/*
 * Constructs GatewaySwitchInterceptorImpl: get() fetches an ObserveGatewayConfigImpl from
 * observeConfigProvider and passes it to the constructor. The interceptor factories in the gateway
 * module draw on this class through their implProvider fields.
 */
package com.jalbenex.feature.gatewayconfig.data.network;

import com.jalbenex.feature.gatewayconfig.domain.usecase.ObserveGatewayConfigImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GatewaySwitchInterceptorImpl_Factory implements Factory<GatewaySwitchInterceptorImpl> {
  /**
   * This field must be assigned before get(), which dereferences it on each call.
   */
  public Provider<ObserveGatewayConfigImpl> observeConfigProvider;

  @Override
  public GatewaySwitchInterceptorImpl get() {
    return newInstance(observeConfigProvider.get());
  }

  public static GatewaySwitchInterceptorImpl newInstance(ObserveGatewayConfigImpl observeConfig) {
    return new GatewaySwitchInterceptorImpl(observeConfig);
  }
}
