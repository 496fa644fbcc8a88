/*
 * Exposes a GatewaySwitchInterceptorImpl as an OkHttp Interceptor under the
 * LCoreGatewayRetrofitInterceptor qualifier: get() fetches the implementation from implProvider
 * and lets the module return it as the interceptor. The empty ScopeMetadata marks the binding as
 * unscoped.
 */
package com.jalbenex.feature.gatewayconfig.core.di;

import com.jalbenex.feature.gatewayconfig.data.network.GatewaySwitchInterceptorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.network.annotations.LCoreGatewayRetrofitInterceptor")
@ScopeMetadata
public final class GatewayConfigModule_ProvideLCoreGatewaySwitchInterceptorFactory implements Factory<Interceptor> {
  /**
   * This field and implProvider must be assigned before get().
   */
  public GatewayConfigModule module;

  public Provider<GatewaySwitchInterceptorImpl> implProvider;

  @Override
  public Interceptor get() {
    return provideLCoreGatewaySwitchInterceptor(module, implProvider.get());
  }

  /**
   * A null from the module method raises NullPointerException instead of being returned.
   */
  public static Interceptor provideLCoreGatewaySwitchInterceptor(GatewayConfigModule instance,
      GatewaySwitchInterceptorImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideLCoreGatewaySwitchInterceptor(impl));
  }
}
