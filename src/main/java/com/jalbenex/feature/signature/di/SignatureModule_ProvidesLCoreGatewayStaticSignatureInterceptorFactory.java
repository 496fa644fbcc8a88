/*
 * Supplies the okhttp3 Interceptor bound under the LCoreGatewayRetrofitInterceptor qualifier.
 * get() takes a SignatureInterceptorImpl from implProvider and hands it to the module's provides
 * method, and that method's result becomes the interceptor. Both module and implProvider must be
 * assigned before get() runs.
 */
package com.jalbenex.feature.signature.di;

import com.jalbenex.feature.signature.interceptor.SignatureInterceptorImpl;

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
public final class SignatureModule_ProvidesLCoreGatewayStaticSignatureInterceptorFactory implements Factory<Interceptor> {
  public SignatureModule module;

  public Provider<SignatureInterceptorImpl> implProvider;

  @Override
  public Interceptor get() {
    return providesLCoreGatewayStaticSignatureInterceptor(module, implProvider.get());
  }

  public static Interceptor providesLCoreGatewayStaticSignatureInterceptor(SignatureModule instance,
      SignatureInterceptorImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // interceptor never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesLCoreGatewayStaticSignatureInterceptor(impl));
  }
}
