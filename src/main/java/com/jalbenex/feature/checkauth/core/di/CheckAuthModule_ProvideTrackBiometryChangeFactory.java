/*
 * Supplies the TrackBiometryChanged interface by feeding a TrackBiometryChangedImpl from its
 * provider into CheckAuthModule.provideTrackBiometryChange.
 */
package com.jalbenex.feature.checkauth.core.di;

import com.jalbenex.feature.checkauth.api.domain.usecase.TrackBiometryChanged;
import com.jalbenex.feature.checkauth.domain.usecase.TrackBiometryChangedImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAuthModule_ProvideTrackBiometryChangeFactory implements Factory<TrackBiometryChanged> {
  public CheckAuthModule module;

  public Provider<TrackBiometryChangedImpl> trackBiometryChangedImplProvider;

  /**
   * No scope is recorded, so each call asks the provider again and re-invokes the module method.
   */
  @Override
  public TrackBiometryChanged get() {
    return provideTrackBiometryChange(module, trackBiometryChangedImplProvider.get());
  }

  public static TrackBiometryChanged provideTrackBiometryChange(CheckAuthModule instance,
      TrackBiometryChangedImpl trackBiometryChangedImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackBiometryChange(trackBiometryChangedImpl));
  }
}
