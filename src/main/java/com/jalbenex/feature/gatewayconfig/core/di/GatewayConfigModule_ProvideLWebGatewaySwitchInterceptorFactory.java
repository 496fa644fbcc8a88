/*
 * Exposes a GatewaySwitchInterceptorImpl as an OkHttp Interceptor under the
 * LWebGatewayRetrofitInterceptor qualifier. get() pulls the implementation from implProvider, and
 * the module method returns it as Interceptor. The binding is unscoped, per the empty
 * ScopeMetadata.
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
@QualifierMetadata("com.jalbenex.core.network.annotations.LWebGatewayRetrofitInterceptor")
@ScopeMetadata
public final class GatewayConfigModule_ProvideLWebGatewaySwitchInterceptorFactory implements Factory<Interceptor> {
  /**
   * This field and implProvider must be set before any get() call.
   */
  public GatewayConfigModule module;

  public Provider<GatewaySwitchInterceptorImpl> implProvider;

  @Override
  public Interceptor get() {
    return provideLWebGatewaySwitchInterceptor(module, implProvider.get());
  }

  /**
   * Throws NullPointerException when the module yields null.
   */
  public static Interceptor provideLWebGatewaySwitchInterceptor(GatewayConfigModule instance,
      GatewaySwitchInterceptorImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideLWebGatewaySwitchInterceptor(impl));
  }
}
