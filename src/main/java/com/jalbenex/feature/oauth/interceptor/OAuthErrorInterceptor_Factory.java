/*
 * Builds OAuthErrorInterceptor objects for Dagger from the OAuthTokenManager and a Gson instance,
 * both taken from their providers when an instance is built.
 */
package com.jalbenex.feature.oauth.interceptor;

import com.google.gson.Gson;
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.network.annotations.NetworkGson")
@DaggerGenerated
public final class OAuthErrorInterceptor_Factory implements Factory<OAuthErrorInterceptor> {
  public Provider<OAuthTokenManager> managerProvider;

  public Provider<Gson> gsonProvider;

  @Override
  public OAuthErrorInterceptor get() {
    // Every call yields a new interceptor, because no scope is recorded for this class.
    return newInstance(managerProvider.get(), gsonProvider.get());
  }

  public static OAuthErrorInterceptor newInstance(OAuthTokenManager manager, Gson gson) {
    return new OAuthErrorInterceptor(manager, gson);
  }
}
