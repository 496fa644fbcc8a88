/*
 * Hands the PkiInterceptor from interceptorProvider to PkiModule, which returns it as an OkHttp
 * Interceptor, and a null result is rejected. Both module and interceptorProvider must be set
 * first.
 */
package com.jalbenex.feature.pki.di;

import com.jalbenex.feature.pki.data.network.interceptor.PkiInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.network.annotations.LCoreGatewayRetrofitInterceptor")
@DaggerGenerated
public final class PkiModule_ProvidesLCoreGatewayPkiInterceptorFactory implements Factory<Interceptor> {
  public PkiModule module;

  public Provider<PkiInterceptor> interceptorProvider;

  @Override
  public Interceptor get() {
    return providesLCoreGatewayPkiInterceptor(module, interceptorProvider.get());
  }

  public static Interceptor providesLCoreGatewayPkiInterceptor(PkiModule instance, PkiInterceptor interceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLCoreGatewayPkiInterceptor(interceptor));
  }
}
