/*
 * Provides an Interceptor under the LWebV2RetrofitInterceptor qualifier from an
 * OAuthErrorInterceptor. The same interceptor type also backs the LCoreGateway and LWebGateway
 * error factories, each through a different module method. get resolves the interceptor, then
 * delegates to the module.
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
@QualifierMetadata("com.jalbenex.core.network.annotations.LWebV2RetrofitInterceptor")
@ScopeMetadata
public final class OauthModule_ProvideLWebV2ErrorInterceptorFactory implements Factory<Interceptor> {
    public Provider<OAuthErrorInterceptor> interceptorProvider;
    public OauthModule module;

    public static Interceptor provideLWebV2ErrorInterceptor(OauthModule instance, OAuthErrorInterceptor interceptor) {
        // Preconditions throws a NullPointerException when the module gives back null.
        return Preconditions.checkNotNullFromProvides(instance.provideLWebV2ErrorInterceptor(interceptor));
    }

    @Override
    public Interceptor get() {
        return provideLWebV2ErrorInterceptor(this.module, this.interceptorProvider.get());
    }
}
