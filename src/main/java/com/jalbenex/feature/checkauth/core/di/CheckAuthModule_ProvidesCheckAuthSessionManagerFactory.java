/*
 * Presents CheckAuthSessionManagerImpl as a CheckAuthSessionManager through the module's provide
 * method. The metadata records Singleton scope, and no qualifier is recorded.
 */
package com.jalbenex.feature.checkauth.core.di;

import com.jalbenex.feature.checkauth.ui.CheckAuthSessionManagerImpl;
import com.jalbenex.feature.pincode.CheckAuthSessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CheckAuthModule_ProvidesCheckAuthSessionManagerFactory implements Factory<CheckAuthSessionManager> {
  public CheckAuthModule module;

  /**
   * This field and module must both be set before get(). get() dereferences each of them and
   * throws NullPointerException if either is null.
   */
  public Provider<CheckAuthSessionManagerImpl> checkAuthSessionManagerImplProvider;

  @Override
  public CheckAuthSessionManager get() {
    return providesCheckAuthSessionManager(module, checkAuthSessionManagerImplProvider.get());
  }

  public static CheckAuthSessionManager providesCheckAuthSessionManager(CheckAuthModule instance,
      CheckAuthSessionManagerImpl checkAuthSessionManagerImpl) {
    // The module's result is null-checked, so a null session manager fails here instead of at the
    // code that uses it.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckAuthSessionManager(checkAuthSessionManagerImpl));
  }
}
