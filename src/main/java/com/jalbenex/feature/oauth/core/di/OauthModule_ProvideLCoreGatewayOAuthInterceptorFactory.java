/*
 * Wraps an OAuthInterceptor from interceptorProvider as an OkHttp Interceptor through the module's
 * provideLCoreGatewayOAuthInterceptor. It shares the LCoreGatewayRetrofitInterceptor qualifier
 * with the error-interceptor factory. Nothing is cached, so each get calls both the provider and
 * the module again.
 */
package com.jalbenex.feature.oauth.core.di;

import com.jalbenex.feature.oauth.interceptor.OAuthInterceptor;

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
public final class OauthModule_ProvideLCoreGatewayOAuthInterceptorFactory implements Factory<Interceptor> {
    public Provider<OAuthInterceptor> interceptorProvider;
    public OauthModule module;

    public static Interceptor provideLCoreGatewayOAuthInterceptor(OauthModule instance, OAuthInterceptor interceptor) {
        // A null from the module is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideLCoreGatewayOAuthInterceptor(interceptor));
    }

    @Override
    public Interceptor get() {
        return provideLCoreGatewayOAuthInterceptor(this.module, this.interceptorProvider.get());
    }
}
