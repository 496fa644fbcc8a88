/*
 * Builds LWebErrorInterceptor objects for Dagger from the application Context, the
 * OAuthTokenManager and the TrackingManager, each resolved from its provider when an instance is
 * requested.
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

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LWebErrorInterceptor_Factory implements Factory<LWebErrorInterceptor> {
  public Provider<Context> contextProvider;

  public Provider<OAuthTokenManager> managerProvider;

  public Provider<TrackingManager> trackingManagerProvider;

  @Override
  public LWebErrorInterceptor get() {
    // Each call resolves all three providers and builds a fresh interceptor, because no scope is
    // recorded for this class.
    return newInstance(contextProvider.get(), managerProvider.get(), trackingManagerProvider.get());
  }

  public static LWebErrorInterceptor newInstance(Context context, OAuthTokenManager manager,
      TrackingManager trackingManager) {
    return new LWebErrorInterceptor(context, manager, trackingManager);
  }
}
