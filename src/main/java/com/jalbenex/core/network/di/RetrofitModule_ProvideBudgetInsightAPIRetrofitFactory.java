/*
 * Builds the Budget Insight API Retrofit from four inputs resolved through providers: Gson, a set
 * of interceptors, a logging interceptor and NetworkConfig. get() evaluates the providers in
 * argument order, so an exception from one of them stops the later ones from being asked. The
 * static method forwards to RetrofitModule and throws NullPointerException when it returns null.
 */
package com.jalbenex.core.network.di;

import com.google.gson.Gson;
import com.jalbenex.core.network.config.NetworkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "com.jalbenex.core.network.annotations.NetworkGson",
    "com.jalbenex.core.network.annotations.BudgetInsightRetrofitInterceptor"
})
@DaggerGenerated
public final class RetrofitModule_ProvideBudgetInsightAPIRetrofitFactory implements Factory<Retrofit> {
  public RetrofitModule module;

  public Provider<Gson> gsonProvider;

  public Provider<Set<Interceptor>> interceptorsProvider;

  public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public Provider<NetworkConfig> networkConfigProvider;

  @Override
  public Retrofit get() {
    // Each call builds a new Retrofit through the module, because the Singleton scope recorded
    // above is not enforced inside this class.
    return provideBudgetInsightAPIRetrofit(module, gsonProvider.get(), interceptorsProvider.get(), httpLoggingInterceptorProvider.get(), networkConfigProvider.get());
  }

  public static Retrofit provideBudgetInsightAPIRetrofit(RetrofitModule instance, Gson gson,
      Set<Interceptor> interceptors, HttpLoggingInterceptor httpLoggingInterceptor,
      NetworkConfig networkConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideBudgetInsightAPIRetrofit(gson, interceptors, httpLoggingInterceptor, networkConfig));
  }
}
