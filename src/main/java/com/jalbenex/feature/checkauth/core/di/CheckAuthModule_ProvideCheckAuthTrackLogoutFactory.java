/*
 * Maps CheckAuthTrackLogoutImpl onto the CheckAuthTrackLogout interface through CheckAuthModule.
 * get() pulls the implementation from its provider and delegates to the module's provide method.
 */
package com.jalbenex.feature.checkauth.core.di;

import com.jalbenex.feature.checkauth.api.domain.usecase.CheckAuthTrackLogout;
import com.jalbenex.feature.checkauth.domain.usecase.CheckAuthTrackLogoutImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAuthModule_ProvideCheckAuthTrackLogoutFactory implements Factory<CheckAuthTrackLogout> {
  public CheckAuthModule module;

  public Provider<CheckAuthTrackLogoutImpl> checkAuthTrackLogoutImplProvider;

  @Override
  public CheckAuthTrackLogout get() {
    return provideCheckAuthTrackLogout(module, checkAuthTrackLogoutImplProvider.get());
  }

  /**
   * Callers holding a module and an implementation can use this directly. It throws
   * NullPointerException if the module returns null instead of passing the null on.
   */
  public static CheckAuthTrackLogout provideCheckAuthTrackLogout(CheckAuthModule instance,
      CheckAuthTrackLogoutImpl checkAuthTrackLogoutImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckAuthTrackLogout(checkAuthTrackLogoutImpl));
  }
}
