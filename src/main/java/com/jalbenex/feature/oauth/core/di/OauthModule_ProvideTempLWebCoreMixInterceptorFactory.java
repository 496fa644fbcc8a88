/*
 * Supplies a TempLWebLCoreMixInterceptor as an OkHttp Interceptor under the
 * LWebGatewayRetrofitInterceptor qualifier, which the OAuthError factory also uses. get pulls the
 * interceptor from interceptorProvider and asks the module to produce the returned Interceptor.
 * module and interceptorProvider must both be set before get.
 */
package com.jalbenex.feature.oauth.core.di;

import com.jalbenex.feature.oauth.interceptor.TempLWebLCoreMixInterceptor;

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
public final class OauthModule_ProvideTempLWebCoreMixInterceptorFactory implements Factory<Interceptor> {
    public Provider<TempLWebLCoreMixInterceptor> interceptorProvider;
    public OauthModule module;

    public static Interceptor provideTempLWebCoreMixInterceptor(OauthModule instance, TempLWebLCoreMixInterceptor interceptor) {
        // If the module returns null, Preconditions throws a NullPointerException instead of
        // returning it.
        return Preconditions.checkNotNullFromProvides(instance.provideTempLWebCoreMixInterceptor(interceptor));
    }

    @Override
    public Interceptor get() {
        return provideTempLWebCoreMixInterceptor(this.module, this.interceptorProvider.get());
    }
}
