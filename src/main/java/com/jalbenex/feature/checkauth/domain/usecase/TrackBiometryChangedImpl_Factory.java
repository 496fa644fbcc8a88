/*
 * Produces a TrackBiometryChangedImpl around the CheckAuthRepository yielded by
 * checkAuthRepositoryProvider. newInstance performs the same construction without a provider.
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
public final class TrackBiometryChangedImpl_Factory implements Factory<TrackBiometryChangedImpl> {
  public Provider<CheckAuthRepository> checkAuthRepositoryProvider;

  /**
   * A new use-case object is built on every call, so checkAuthRepositoryProvider must be assigned
   * before the first one.
   */
  @Override
  public TrackBiometryChangedImpl get() {
    return newInstance(checkAuthRepositoryProvider.get());
  }

  public static TrackBiometryChangedImpl newInstance(CheckAuthRepository checkAuthRepository) {
    return new TrackBiometryChangedImpl(checkAuthRepository);
  }
}
