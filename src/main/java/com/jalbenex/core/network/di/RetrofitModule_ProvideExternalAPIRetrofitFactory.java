/*
 * Builds a Retrofit from only a Gson and a logging interceptor, taking neither a NetworkConfig nor
 * an interceptor set, so everything else it needs comes from RetrofitModule itself.
 */
package com.jalbenex.core.network.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "com.jalbenex.core.network.annotations.NetworkGson"
})
@DaggerGenerated
public final class RetrofitModule_ProvideExternalAPIRetrofitFactory implements Factory<Retrofit> {
  public RetrofitModule module;

  public Provider<Gson> gsonProvider;

  public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  @Override
  public Retrofit get() {
    // gsonProvider is resolved before httpLoggingInterceptorProvider, and module plus both
    // providers must be set, or this throws NullPointerException.
    return provideExternalAPIRetrofit(module, gsonProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static Retrofit provideExternalAPIRetrofit(RetrofitModule instance, Gson gson,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalAPIRetrofit(gson, httpLoggingInterceptor));
  }
}
