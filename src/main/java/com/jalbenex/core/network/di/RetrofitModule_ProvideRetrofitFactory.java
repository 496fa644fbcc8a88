/*
 * Builds a Retrofit by passing Gson, the interceptor set qualified LWebRetrofitInterceptor, a
 * logging interceptor and NetworkConfig to RetrofitModule.provideRetrofit. get() resolves the
 * providers left to right, and the static method throws NullPointerException when the module
 * returns null.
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
 * Unlike the redirect factory, which uses the same interceptor qualifier, this metadata lists no
 * javax.inject.Named, and the Singleton scope is recorded but not enforced in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.jalbenex.core.network.annotations.NetworkGson",
    "com.jalbenex.core.network.annotations.LWebRetrofitInterceptor"
})
@DaggerGenerated
public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public RetrofitModule module;

  public Provider<Gson> gsonProvider;

  public Provider<Set<Interceptor>> interceptorsProvider;

  public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public Provider<NetworkConfig> networkConfigProvider;

  @Override
  public Retrofit get() {
    // Module and all four providers must be set before this call, or it throws
    // NullPointerException.
    return provideRetrofit(module, gsonProvider.get(), interceptorsProvider.get(), httpLoggingInterceptorProvider.get(), networkConfigProvider.get());
  }

  public static Retrofit provideRetrofit(RetrofitModule instance, Gson gson,
      Set<Interceptor> interceptors, HttpLoggingInterceptor httpLoggingInterceptor,
      NetworkConfig networkConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson, interceptors, httpLoggingInterceptor, networkConfig));
  }
}
