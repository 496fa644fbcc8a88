/*
 * Builds TrackBiometryInvalidatedImpl instances by passing the CheckAuthRepository from
 * checkAuthRepositoryProvider to the constructor. The static newInstance path accepts a repository
 * the caller already holds.
 */
package com.jalbenex.feature.checkauth.domain.usecase;

import com.jalbenex.feature.checkauth.data.CheckAuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TrackBiometryInvalidatedImpl_Factory implements Factory<TrackBiometryInvalidatedImpl> {
  public Provider<CheckAuthRepository> checkAuthRepositoryProvider;

  /**
   * Nothing is cached, so each call constructs another instance. The provider field must be set
   * first, or this line throws a NullPointerException.
   */
  @Override
  public TrackBiometryInvalidatedImpl get() {
    return newInstance(checkAuthRepositoryProvider.get());
  }

  public static TrackBiometryInvalidatedImpl newInstance(
      CheckAuthRepository checkAuthRepository) {
    return new TrackBiometryInvalidatedImpl(checkAuthRepository);
  }
}
