/*
 * Builds OAuthInterceptor objects for Dagger from the application Context, a
 * DeviceIdentifier-qualified String, the OAuthTokenManager and the TrackingManager, resolved from
 * their providers when an instance is built.
 */
package com.jalbenex.feature.oauth.interceptor;

import android.content.Context;

import com.jalbenex.core.tracking.TrackingManager;
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded, so the component is expected to cache one interceptor. This factory
 * by itself still builds a new one on every get call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.jalbenex.core.injection.annotation.DeviceIdentifier"
})
@DaggerGenerated
public final class OAuthInterceptor_Factory implements Factory<OAuthInterceptor> {
  public Provider<Context> contextProvider;

  public Provider<String> stringProvider;

  public Provider<OAuthTokenManager> managerProvider;

  public Provider<TrackingManager> trackingManagerProvider;

  @Override
  public OAuthInterceptor get() {
    // All four providers are read at once, so the interceptor holds fixed values for its lifetime,
    // not providers.
    return newInstance(contextProvider.get(), stringProvider.get(), managerProvider.get(), trackingManagerProvider.get());
  }

  public static OAuthInterceptor newInstance(Context context, String string,
      OAuthTokenManager manager, TrackingManager trackingManager) {
    return new OAuthInterceptor(context, string, manager, trackingManager);
  }
}
