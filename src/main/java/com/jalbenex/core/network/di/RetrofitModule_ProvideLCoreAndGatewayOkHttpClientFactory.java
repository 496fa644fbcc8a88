/*
 * Builds an OkHttpClient, rather than a Retrofit, by passing Gson, an interceptor set and a
 * logging interceptor to RetrofitModule. The LCore and gateway Retrofit factories take a finished
 * OkHttpClient as input instead of building one. No scope is recorded, so each get() resolves all
 * three providers and produces a new client.
 */
package com.jalbenex.core.network.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "com.jalbenex.core.network.annotations.NetworkGson",
    "com.jalbenex.core.network.annotations.LCoreGatewayRetrofitInterceptor"
})
@DaggerGenerated
public final class RetrofitModule_ProvideLCoreAndGatewayOkHttpClientFactory implements Factory<OkHttpClient> {
  public RetrofitModule module;

  public Provider<Gson> gsonProvider;

  public Provider<Set<Interceptor>> interceptorsProvider;

  public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  @Override
  public OkHttpClient get() {
    return provideLCoreAndGatewayOkHttpClient(module, gsonProvider.get(), interceptorsProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static OkHttpClient provideLCoreAndGatewayOkHttpClient(RetrofitModule instance,
      Gson gson, Set<Interceptor> interceptors,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // A null client from the module becomes a NullPointerException here, so no caller of this
    // factory receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideLCoreAndGatewayOkHttpClient(gson, interceptors, httpLoggingInterceptor));
  }
}
