/*
 * Builds the redirect Retrofit from Gson, an interceptor set qualified LWebRetrofitInterceptor, a
 * logging interceptor and NetworkConfig, all handed to RetrofitModule.provideRedirectRetrofit. It
 * shares that interceptor qualifier with RetrofitModule_ProvideRetrofitFactory, but its metadata
 * also lists javax.inject.Named.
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
    "com.jalbenex.core.network.annotations.LWebRetrofitInterceptor"
})
@DaggerGenerated
public final class RetrofitModule_ProvideRedirectRetrofitFactory implements Factory<Retrofit> {
  public RetrofitModule module;

  public Provider<Gson> gsonProvider;

  public Provider<Set<Interceptor>> interceptorsProvider;

  public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public Provider<NetworkConfig> networkConfigProvider;

  @Override
  public Retrofit get() {
    // Every call resolves all four providers and asks the module for a new Retrofit, and a null
    // result throws NullPointerException.
    return provideRedirectRetrofit(module, gsonProvider.get(), interceptorsProvider.get(), httpLoggingInterceptorProvider.get(), networkConfigProvider.get());
  }

  public static Retrofit provideRedirectRetrofit(RetrofitModule instance, Gson gson,
      Set<Interceptor> interceptors, HttpLoggingInterceptor httpLoggingInterceptor,
      NetworkConfig networkConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideRedirectRetrofit(gson, interceptors, httpLoggingInterceptor, networkConfig));
  }
}
