/*
 * Wraps an LWebV2AuthInterceptor as an OkHttp Interceptor for the LWebV2RetrofitInterceptor
 * qualifier. get obtains the interceptor from interceptorProvider and calls the module's
 * provideLWebV2AuthInterceptor with it. Both public fields need values before the first get.
 */
package com.jalbenex.feature.oauth.core.di;

import com.jalbenex.feature.oauth.interceptor.LWebV2AuthInterceptor;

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
public final class OauthModule_ProvideLWebV2AuthInterceptorFactory implements Factory<Interceptor> {
    public Provider<LWebV2AuthInterceptor> interceptorProvider;
    public OauthModule module;

    public static Interceptor provideLWebV2AuthInterceptor(OauthModule instance, LWebV2AuthInterceptor interceptor) {
        // A null return from the module raises a NullPointerException rather than reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(instance.provideLWebV2AuthInterceptor(interceptor));
    }

    @Override
    public Interceptor get() {
        return provideLWebV2AuthInterceptor(this.module, this.interceptorProvider.get());
    }
}
