/*
 * Builds the blog Retrofit by passing a Gson, an interceptor set, a logging interceptor and a
 * NetworkConfig to RetrofitModule. get() resolves the four providers left to right, and the static
 * method then calls the module and rejects a null result. All five fields are public and
 * unassigned in this class, so they must be set before the first get(), or that call throws
 * NullPointerException.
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
 * The qualifier list records the qualified bindings that feed this factory, including the
 * interceptor set marked BlogLydiaRetrofitInterceptor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "com.jalbenex.core.network.annotations.NetworkGson",
    "com.jalbenex.core.network.annotations.BlogLydiaRetrofitInterceptor"
})
@DaggerGenerated
public final class RetrofitModule_ProvideBlogLydiaRetrofitFactory implements Factory<Retrofit> {
  public RetrofitModule module;

  public Provider<Gson> gsonProvider;

  public Provider<Set<Interceptor>> interceptorsProvider;

  public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public Provider<NetworkConfig> networkConfigProvider;

  @Override
  public Retrofit get() {
    return provideBlogLydiaRetrofit(module, gsonProvider.get(), interceptorsProvider.get(), httpLoggingInterceptorProvider.get(), networkConfigProvider.get());
  }

  public static Retrofit provideBlogLydiaRetrofit(RetrofitModule instance, Gson gson,
      Set<Interceptor> interceptors, HttpLoggingInterceptor httpLoggingInterceptor,
      NetworkConfig networkConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlogLydiaRetrofit(gson, interceptors, httpLoggingInterceptor, networkConfig));
  }
}
