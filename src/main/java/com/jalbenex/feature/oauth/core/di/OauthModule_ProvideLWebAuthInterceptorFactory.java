/*
 * Turns an LWebAuthInterceptor into an OkHttp Interceptor for the LWebRetrofitInterceptor
 * qualifier, through provideLWebAuthInterceptor on the module. module and interceptorProvider are
 * public and never set by this class, so get throws a NullPointerException if either is still
 * unset.
 */
package com.jalbenex.feature.oauth.core.di;

import com.jalbenex.feature.oauth.interceptor.LWebAuthInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.network.annotations.LWebRetrofitInterceptor")
@ScopeMetadata
public final class OauthModule_ProvideLWebAuthInterceptorFactory implements Factory<Interceptor> {
    public Provider<LWebAuthInterceptor> interceptorProvider;
    public OauthModule module;

    public static Interceptor provideLWebAuthInterceptor(OauthModule instance, LWebAuthInterceptor interceptor) {
        // checkNotNullFromProvides throws if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideLWebAuthInterceptor(interceptor));
    }

    @Override
    public Interceptor get() {
        return provideLWebAuthInterceptor(this.module, this.interceptorProvider.get());
    }
}
