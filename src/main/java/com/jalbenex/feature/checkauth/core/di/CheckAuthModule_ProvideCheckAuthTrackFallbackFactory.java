/*
 * Produces the CheckAuthTrackFallback interface from a CheckAuthTrackFallbackImpl. get() asks the
 * provider for the implementation and passes it to the module's provide method, whose result is
 * null-checked.
 */
package com.jalbenex.feature.checkauth.core.di;

import com.jalbenex.feature.checkauth.api.domain.usecase.CheckAuthTrackFallback;
import com.jalbenex.feature.checkauth.domain.usecase.CheckAuthTrackFallbackImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAuthModule_ProvideCheckAuthTrackFallbackFactory implements Factory<CheckAuthTrackFallback> {
  public CheckAuthModule module;

  /**
   * The provider is consulted on every get() call. This field and module are public and are not
   * set here, so whoever creates the factory has to fill both in first.
   */
  public Provider<CheckAuthTrackFallbackImpl> checkAuthTrackFallbackImplProvider;

  @Override
  public CheckAuthTrackFallback get() {
    return provideCheckAuthTrackFallback(module, checkAuthTrackFallbackImplProvider.get());
  }

  public static CheckAuthTrackFallback provideCheckAuthTrackFallback(CheckAuthModule instance,
      CheckAuthTrackFallbackImpl checkAuthTrackFallbackImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckAuthTrackFallback(checkAuthTrackFallbackImpl));
  }
}
