/*
 * Builds the LWebV2 Retrofit from Gson, the interceptor set qualified LWebV2RetrofitInterceptor, a
 * logging interceptor and NetworkConfig by handing them to RetrofitModule. The static method
 * rejects a null result with NullPointerException. All five fields must be set before get().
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

/**
 * Singleton is recorded only as metadata, because this class keeps nothing between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "com.jalbenex.core.network.annotations.NetworkGson",
    "com.jalbenex.core.network.annotations.LWebV2RetrofitInterceptor"
})
@DaggerGenerated
public final class RetrofitModule_ProvideLWebV2RetrofitFactory implements Factory<Retrofit> {
  public RetrofitModule module;

  public Provider<Gson> gsonProvider;

  public Provider<Set<Interceptor>> interceptorsProvider;

  public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public Provider<NetworkConfig> networkConfigProvider;

  @Override
  public Retrofit get() {
    // The providers are resolved left to right as Gson, interceptor set, logging interceptor,
    // NetworkConfig, and the static method takes them in that same order.
    return provideLWebV2Retrofit(module, gsonProvider.get(), interceptorsProvider.get(), httpLoggingInterceptorProvider.get(), networkConfigProvider.get());
  }

  public static Retrofit provideLWebV2Retrofit(RetrofitModule instance, Gson gson,
      Set<Interceptor> interceptors, HttpLoggingInterceptor httpLoggingInterceptor,
      NetworkConfig networkConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideLWebV2Retrofit(gson, interceptors, httpLoggingInterceptor, networkConfig));
  }
}
