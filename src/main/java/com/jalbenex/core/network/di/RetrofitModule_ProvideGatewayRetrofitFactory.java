/*
 * Builds the gateway Retrofit around an OkHttpClient from okHttpClientProvider instead of
 * assembling interceptors itself, so the client's interceptors are whatever that provider
 * supplies. Gson and NetworkConfig are resolved after the client, then RetrofitModule builds the
 * Retrofit, and a null result throws NullPointerException.
 */
package com.jalbenex.core.network.di;

import com.google.gson.Gson;
import com.jalbenex.core.network.config.NetworkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "com.jalbenex.core.network.annotations.NetworkGson"
})
@DaggerGenerated
public final class RetrofitModule_ProvideGatewayRetrofitFactory implements Factory<Retrofit> {
  public RetrofitModule module;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Gson> gsonProvider;

  public Provider<NetworkConfig> networkConfigProvider;

  @Override
  public Retrofit get() {
    // A new Retrofit is built on each call, and the OkHttpClient is shared between calls only if
    // its provider returns the same instance.
    return provideGatewayRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), networkConfigProvider.get());
  }

  public static Retrofit provideGatewayRetrofit(RetrofitModule instance, OkHttpClient okHttpClient,
      Gson gson, NetworkConfig networkConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayRetrofit(okHttpClient, gson, networkConfig));
  }
}
