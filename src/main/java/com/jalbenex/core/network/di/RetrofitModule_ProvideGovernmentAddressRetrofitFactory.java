/*
 * Builds the government address Retrofit from Gson, NetworkConfig and a logging interceptor, with
 * no interceptor set among its inputs. get() resolves them in that order and passes them to the
 * static method, which lets the module build the client and throws on a null result.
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

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "com.jalbenex.core.network.annotations.NetworkGson"
})
@DaggerGenerated
public final class RetrofitModule_ProvideGovernmentAddressRetrofitFactory implements Factory<Retrofit> {
  public RetrofitModule module;

  public Provider<Gson> gsonProvider;

  public Provider<NetworkConfig> networkConfigProvider;

  public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  @Override
  public Retrofit get() {
    // The config comes before the logging interceptor here, the reverse of the interceptor-set
    // factories, so the static method's parameter order must match this call.
    return provideGovernmentAddressRetrofit(module, gsonProvider.get(), networkConfigProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static Retrofit provideGovernmentAddressRetrofit(RetrofitModule instance, Gson gson,
      NetworkConfig networkConfig, HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideGovernmentAddressRetrofit(gson, networkConfig, httpLoggingInterceptor));
  }
}
