/*
 * Builds the investment Retrofit by passing Gson, OkHttpClient and InvestInterceptor to
 * InvestmentRetrofitModule.provideInvestRetrofit and rejecting a null result. The qualifier
 * metadata records both Named and NetworkGson, so this binding's Gson and result are matched by
 * qualifier, not by type alone. The Singleton scope lets the component reuse one Retrofit for the
 * services built from it.
 */
package com.jalbenex.feature.investment.di;

import com.google.gson.Gson;
import com.jalbenex.feature.investment.network.InvestInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named",
    "com.jalbenex.core.network.annotations.NetworkGson"
})
@ScopeMetadata("javax.inject.Singleton")
public final class InvestmentRetrofitModule_ProvideInvestRetrofitFactory implements Factory<Retrofit> {
  public InvestmentRetrofitModule module;

  public Provider<Gson> gsonProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<InvestInterceptor> interceptorProvider;

  @Override
  public Retrofit get() {
    // All three dependencies are resolved before the module method runs, in parameter order: Gson,
    // then OkHttpClient, then InvestInterceptor.
    return provideInvestRetrofit(module, gsonProvider.get(), okHttpClientProvider.get(), interceptorProvider.get());
  }

  public static Retrofit provideInvestRetrofit(InvestmentRetrofitModule instance, Gson gson,
      OkHttpClient okHttpClient, InvestInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvestRetrofit(gson, okHttpClient, interceptor));
  }
}
