/*
 * Builds TempLWebLCoreMixInterceptor objects for Dagger. Context, the DeviceIdentifier-qualified
 * String, the OAuthTokenManager and the TrackingManager are resolved on the spot, while the
 * Optional<Member> provider is handed over unresolved for the interceptor to query later.
 */
package com.jalbenex.feature.oauth.interceptor;

import android.content.Context;

import com.google.common.base.Optional;
import com.jalbenex.core.models.Member;
import com.jalbenex.core.tracking.TrackingManager;
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded, so once the component caches the interceptor, the member provider
 * is its only way to see later member changes.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.jalbenex.core.injection.annotation.DeviceIdentifier"
})
@DaggerGenerated
public final class TempLWebLCoreMixInterceptor_Factory implements Factory<TempLWebLCoreMixInterceptor> {
  public Provider<Context> contextProvider;

  public Provider<String> stringProvider;

  // Passed on as a Provider and never called here, so the member is looked up each time the
  // interceptor asks, not once at build time.
  public Provider<Optional<Member>> optionalMemberProvider;

  public Provider<OAuthTokenManager> managerProvider;

  public Provider<TrackingManager> trackingManagerProvider;

  @Override
  public TempLWebLCoreMixInterceptor get() {
    // The third argument is the raw provider; the other four arguments are resolved at this
    // moment.
    return newInstance(contextProvider.get(), stringProvider.get(), optionalMemberProvider, managerProvider.get(), trackingManagerProvider.get());
  }

  public static TempLWebLCoreMixInterceptor newInstance(Context context, String string,
      Provider<Optional<Member>> optionalMember, OAuthTokenManager manager,
      TrackingManager trackingManager) {
    return new TempLWebLCoreMixInterceptor(context, string, optionalMember, manager, trackingManager);
  }
}
