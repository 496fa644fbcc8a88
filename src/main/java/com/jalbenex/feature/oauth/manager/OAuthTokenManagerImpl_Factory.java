/*
 * Creates OAuthTokenManagerImpl objects for Dagger by collecting six collaborators from their
 * providers and passing them to the constructor in the order refresh, get current, persist,
 * params, tracking and logout. The three token use cases are the RefreshToken, GetCurrentToken and
 * PersistToken types, and the manager also receives OAuthParams, TrackingManager and
 * LogoutHandler.
 */
package com.jalbenex.feature.oauth.manager;

import com.jalbenex.core.tracking.TrackingManager;
import com.jalbenex.feature.logout90.LogoutHandler;
import com.jalbenex.feature.oauth.api.domain.model.OAuthParams;
import com.jalbenex.feature.oauth.api.domain.usecase.GetCurrentToken;
import com.jalbenex.feature.oauth.api.domain.usecase.PersistToken;
import com.jalbenex.feature.oauth.api.domain.usecase.RefreshToken;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Neither a scope nor any qualifiers are recorded, so all six dependencies come from plain
 * bindings, and each get call builds a separate manager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OAuthTokenManagerImpl_Factory implements Factory<OAuthTokenManagerImpl> {
  public Provider<RefreshToken> refreshTokenProvider;

  public Provider<GetCurrentToken> getCurrentTokenProvider;

  public Provider<PersistToken> persistTokenProvider;

  public Provider<OAuthParams> paramsProvider;

  public Provider<TrackingManager> trackingManagerProvider;

  public Provider<LogoutHandler> logoutHandlerProvider;

  @Override
  public OAuthTokenManagerImpl get() {
    // All six providers are resolved immediately, so any of them that is unset makes this call
    // throw NullPointerException, and none of them is deferred the way the Lazy service is in the
    // repository factory.
    return newInstance(refreshTokenProvider.get(), getCurrentTokenProvider.get(), persistTokenProvider.get(), paramsProvider.get(), trackingManagerProvider.get(), logoutHandlerProvider.get());
  }

  public static OAuthTokenManagerImpl newInstance(RefreshToken refreshToken,
      GetCurrentToken getCurrentToken, PersistToken persistToken, OAuthParams params,
      TrackingManager trackingManager, LogoutHandler logoutHandler) {
    return new OAuthTokenManagerImpl(refreshToken, getCurrentToken, persistToken, params, trackingManager, logoutHandler);
  }
}
