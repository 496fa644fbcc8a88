/*
 * Builds AndroidNetworkBridge instances for Dagger from a token manager and a Context, either
 * pulled from the two provider fields by get() or passed straight to the static newInstance.
 */
package com.jalbenex.core.brigde;

import android.content.Context;

import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AndroidNetworkBridge_Factory implements Factory<AndroidNetworkBridge> {
  public Provider<OAuthTokenManager> oauthTokenManager;

  public Provider<Context> context;

  @Override
  public AndroidNetworkBridge get() {
    // Both providers must be set beforehand; they are read in this order on every call, and each
    // call builds a new bridge.
    return newInstance(oauthTokenManager.get(), context.get());
  }

  public static AndroidNetworkBridge newInstance(OAuthTokenManager oauthTokenManager,
      Context context) {
    return new AndroidNetworkBridge(oauthTokenManager, context);
  }
}
