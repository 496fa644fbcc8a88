/*
 * Produces an Interceptor for the LWebGatewayRetrofitInterceptor qualifier by passing an
 * OAuthErrorInterceptor from interceptorProvider to provideOAuthErrorInterceptor. The
 * TempLWebCoreMix factory carries the same qualifier. Each get repeats both the provider lookup
 * and the module call.
 */
package com.jalbenex.feature.oauth.core.di;

import com.jalbenex.feature.oauth.interceptor.OAuthErrorInterceptor;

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
public final class OauthModule_ProvideOAuthErrorInterceptorFactory implements Factory<Interceptor> {
    public Provider<OAuthErrorInterceptor> interceptorProvider;
    public OauthModule module;

    public static Interceptor provideOAuthErrorInterceptor(OauthModule instance, OAuthErrorInterceptor interceptor) {
        // A null from the module is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideOAuthErrorInterceptor(interceptor));
    }

    @Override
    public Interceptor get() {
        return provideOAuthErrorInterceptor(this.module, this.interceptorProvider.get());
    }
}
