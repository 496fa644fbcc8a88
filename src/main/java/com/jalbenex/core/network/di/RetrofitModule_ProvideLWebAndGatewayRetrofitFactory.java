/*
 * Builds the LWebAndGateway Retrofit from Gson, the interceptor set qualified
 * LWebGatewayRetrofitInterceptor, a logging interceptor and NetworkConfig, all passed to
 * RetrofitModule. get() resolves the providers left to right before the static method makes the
 * module call.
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
 * No scope is recorded, so each get() resolves all four providers again and builds a distinct
 * Retrofit.
 */
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "com.jalbenex.core.network.annotations.NetworkGson",
    "com.jalbenex.core.network.annotations.LWebGatewayRetrofitInterceptor"
})
@DaggerGenerated
public final class RetrofitModule_ProvideLWebAndGatewayRetrofitFactory implements Factory<Retrofit> {
  public RetrofitModule module;

  public Provider<Gson> gsonProvider;

  public Provider<Set<Interceptor>> interceptorsProvider;

  public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public Provider<NetworkConfig> networkConfigProvider;

  @Override
  public Retrofit get() {
    return provideLWebAndGatewayRetrofit(module, gsonProvider.get(), interceptorsProvider.get(), httpLoggingInterceptorProvider.get(), networkConfigProvider.get());
  }

  public static Retrofit provideLWebAndGatewayRetrofit(RetrofitModule instance, Gson gson,
      Set<Interceptor> interceptors, HttpLoggingInterceptor httpLoggingInterceptor,
      NetworkConfig networkConfig) {
    // The module's result is checked here, so a null Retrofit throws NullPointerException instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLWebAndGatewayRetrofit(gson, interceptors, httpLoggingInterceptor, networkConfig));
  }
}
