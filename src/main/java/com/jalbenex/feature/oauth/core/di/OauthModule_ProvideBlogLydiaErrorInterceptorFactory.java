/*
 * Supplies an OkHttp Interceptor for the BlogLydiaRetrofitInterceptor qualifier. It takes an
 * LWebErrorInterceptor from interceptorProvider and passes it to the module's
 * provideBlogLydiaErrorInterceptor. Neither public field is checked here, so both must be assigned
 * before get.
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
@QualifierMetadata("com.jalbenex.core.network.annotations.BlogLydiaRetrofitInterceptor")
@ScopeMetadata
public final class OauthModule_ProvideBlogLydiaErrorInterceptorFactory implements Factory<Interceptor> {
    public Provider<LWebErrorInterceptor> interceptorProvider;
    public OauthModule module;

    public static Interceptor provideBlogLydiaErrorInterceptor(OauthModule instance, LWebErrorInterceptor interceptor) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // get never hands out null.
        return Preconditions.checkNotNullFromProvides(instance.provideBlogLydiaErrorInterceptor(interceptor));
    }

    @Override
    public Interceptor get() {
        return provideBlogLydiaErrorInterceptor(this.module, this.interceptorProvider.get());
    }
}
