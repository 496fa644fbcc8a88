/*
 * Provides an OkHttp Interceptor under the HelpCenterRetrofitInterceptor qualifier: get() takes a
 * HelpCenterAuthInterceptor from its provider and hands it to HelpCenterModule, whose returned
 * interceptor is checked for null.
 */
package com.jalbenex.feature.helpcenter.core.di;

import com.jalbenex.feature.helpcenter.data.network.interceptor.HelpCenterAuthInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * The qualifier means consumers must request the Interceptor with that annotation; an unqualified
 * Interceptor request resolves to a different binding.
 */
@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.network.annotations.HelpCenterRetrofitInterceptor")
@DaggerGenerated
public final class HelpCenterModule_ProvideHelpCenterAuthInterceptorFactory implements Factory<Interceptor> {
  public HelpCenterModule module;

  public Provider<HelpCenterAuthInterceptor> interceptorProvider;

  @Override
  public Interceptor get() {
    return provideHelpCenterAuthInterceptor(module, interceptorProvider.get());
  }

  public static Interceptor provideHelpCenterAuthInterceptor(HelpCenterModule instance,
      HelpCenterAuthInterceptor interceptor) {
    // A null from the module method triggers NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideHelpCenterAuthInterceptor(interceptor));
  }
}
