/*
 * Provides an Interceptor for the LCoreGatewayRetrofitInterceptor qualifier, built from an
 * OAuthErrorInterceptor. The OAuthInterceptor factory carries the same qualifier. get pulls the
 * interceptor from its provider and passes it, with module, to the module method, and both fields
 * must be set first.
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
@QualifierMetadata("com.jalbenex.core.network.annotations.LCoreGatewayRetrofitInterceptor")
@ScopeMetadata
public final class OauthModule_ProvideLCoreGatewayOAuthErrorInterceptorFactory implements Factory<Interceptor> {
    public Provider<OAuthErrorInterceptor> interceptorProvider;
    public OauthModule module;

    public static Interceptor provideLCoreGatewayOAuthErrorInterceptor(OauthModule instance, OAuthErrorInterceptor interceptor) {
        // The module's result is checked for null, which raises a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideLCoreGatewayOAuthErrorInterceptor(interceptor));
    }

    @Override
    public Interceptor get() {
        return provideLCoreGatewayOAuthErrorInterceptor(this.module, this.interceptorProvider.get());
    }
}
