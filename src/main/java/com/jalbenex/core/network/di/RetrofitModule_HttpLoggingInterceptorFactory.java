/*
 * Supplies the HttpLoggingInterceptor that RetrofitModule configures from a NetworkConfig, which
 * is resolved from networkConfigProvider on each get().
 */
package com.jalbenex.core.network.di;

import com.jalbenex.core.network.config.NetworkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * No scope is recorded and this factory caches nothing, so each get() calls the module again and
 * can return a different interceptor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public RetrofitModule module;

  public Provider<NetworkConfig> networkConfigProvider;

  @Override
  public HttpLoggingInterceptor get() {
    return httpLoggingInterceptor(module, networkConfigProvider.get());
  }

  public static HttpLoggingInterceptor httpLoggingInterceptor(RetrofitModule instance,
      NetworkConfig networkConfig) {
    // A null interceptor from the module becomes a NullPointerException here rather than being
    // returned to callers.
    return Preconditions.checkNotNullFromProvides(instance.httpLoggingInterceptor(networkConfig));
  }
}
