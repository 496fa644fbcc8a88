/*
 * Produces the TrackBiometryInvalidated binding. get() takes a TrackBiometryInvalidatedImpl from
 * its provider and passes it through CheckAuthModule.provideTrackBiometryInvalidated, then
 * null-checks the result.
 */
package com.jalbenex.feature.checkauth.core.di;

import com.jalbenex.feature.checkauth.api.domain.usecase.TrackBiometryInvalidated;
import com.jalbenex.feature.checkauth.domain.usecase.TrackBiometryInvalidatedImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAuthModule_ProvideTrackBiometryInvalidatedFactory implements Factory<TrackBiometryInvalidated> {
  /**
   * This and the provider field below are public and not assigned here. Both must be set before
   * get(), or the call throws NullPointerException.
   */
  public CheckAuthModule module;

  public Provider<TrackBiometryInvalidatedImpl> trackBiometryInvalidatedImplProvider;

  @Override
  public TrackBiometryInvalidated get() {
    return provideTrackBiometryInvalidated(module, trackBiometryInvalidatedImplProvider.get());
  }

  public static TrackBiometryInvalidated provideTrackBiometryInvalidated(CheckAuthModule instance,
      TrackBiometryInvalidatedImpl trackBiometryInvalidatedImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackBiometryInvalidated(trackBiometryInvalidatedImpl));
  }
}
