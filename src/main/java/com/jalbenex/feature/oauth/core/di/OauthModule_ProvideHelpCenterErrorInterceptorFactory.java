/*
 * Registers an LWebErrorInterceptor as an OkHttp Interceptor under the
 * HelpCenterRetrofitInterceptor qualifier. The BlogLydia and LWeb error factories wrap this same
 * interceptor type, each through its own module method. get reads interceptorProvider and then
 * delegates to the module.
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
@QualifierMetadata("com.jalbenex.core.network.annotations.HelpCenterRetrofitInterceptor")
@ScopeMetadata
public final class OauthModule_ProvideHelpCenterErrorInterceptorFactory implements Factory<Interceptor> {
    public Provider<LWebErrorInterceptor> interceptorProvider;
    public OauthModule module;

    public static Interceptor provideHelpCenterErrorInterceptor(OauthModule instance, LWebErrorInterceptor interceptor) {
        // If provideHelpCenterErrorInterceptor returns null, this throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideHelpCenterErrorInterceptor(interceptor));
    }

    @Override
    public Interceptor get() {
        return provideHelpCenterErrorInterceptor(this.module, this.interceptorProvider.get());
    }
}
