/*
 * Supplies the LWebErrorInterceptor as an OkHttp Interceptor under the LWebRetrofitInterceptor
 * qualifier, the same qualifier used by the LWeb auth interceptor factory. get takes the
 * interceptor from its provider and lets the module method produce the returned Interceptor.
 */
package com.jalbenex.feature.oauth.core.di;

import com.jalbenex.feature.oauth.interceptor.LWebErrorInterceptor;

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
public final class OauthModule_ProvideLWebErrorInterceptorFactory implements Factory<Interceptor> {
    public Provider<LWebErrorInterceptor> interceptorProvider;
    public OauthModule module;

    public static Interceptor provideLWebErrorInterceptor(OauthModule instance, LWebErrorInterceptor interceptor) {
        // The module result must be non-null, or a NullPointerException is thrown.
        return Preconditions.checkNotNullFromProvides(instance.provideLWebErrorInterceptor(interceptor));
    }

    @Override
    public Interceptor get() {
        return provideLWebErrorInterceptor(this.module, this.interceptorProvider.get());
    }
}
