/*
 * Creates RefreshTokenImpl objects for Dagger around an OauthRepository taken from
 * repositoryProvider.
 */
package com.jalbenex.feature.oauth.domain.usecase;

import com.jalbenex.feature.oauth.data.OauthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class RefreshTokenImpl_Factory implements Factory<RefreshTokenImpl> {
  public Provider<OauthRepository> repositoryProvider;

  @Override
  public RefreshTokenImpl get() {
    // Each call yields a new use case built around the repository that the provider returns at
    // that time.
    return newInstance(repositoryProvider.get());
  }

  public static RefreshTokenImpl newInstance(OauthRepository repository) {
    return new RefreshTokenImpl(repository);
  }
}
