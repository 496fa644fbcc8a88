/*
 * Builds the LCore Retrofit around a ready OkHttpClient together with Gson and NetworkConfig, by
 * calling RetrofitModule and rejecting a null result.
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

/**
 * Only the Singleton scope is recorded here, and the class keeps no instance, so each get()
 * resolves all three providers and builds again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "com.jalbenex.core.network.annotations.NetworkGson"
})
@DaggerGenerated
public final class RetrofitModule_ProvideLCoreRetrofitFactory implements Factory<Retrofit> {
  public RetrofitModule module;

  // The client is resolved first in get(), and whatever builds it fixes its interceptors, not this
  // factory.
  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Gson> gsonProvider;

  public Provider<NetworkConfig> networkConfigProvider;

  @Override
  public Retrofit get() {
    return provideLCoreRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), networkConfigProvider.get());
  }

  public static Retrofit provideLCoreRetrofit(RetrofitModule instance,
      OkHttpClient okHttpClient, Gson gson, NetworkConfig networkConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideLCoreRetrofit(okHttpClient, gson, networkConfig));
  }
}
