/*
 * Builds PasswordRepository.Network objects for Dagger: get() takes a PasswordNetworkService and
 * an OAuthTokenManager from the two provider fields and hands them to newInstance, which calls the
 * constructor.
 */
package com.jalbenex.feature;

import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager;
import com.jalbenex.feature.password.network.PasswordNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordRepository_Network_Factory implements Factory<PasswordRepository.Network> {
  public Provider<PasswordNetworkService> networkServiceProvider;

  public Provider<OAuthTokenManager> tokenManagerProvider;

  @Override
  public PasswordRepository.Network get() {
    // Both providers must be assigned before this call. Each call asks them again and returns a
    // new repository, with nothing cached.
    return newInstance(networkServiceProvider.get(), tokenManagerProvider.get());
  }

  public static PasswordRepository.Network newInstance(PasswordNetworkService networkService,
      OAuthTokenManager tokenManager) {
    return new PasswordRepository.Network(networkService, tokenManager);
  }
}
