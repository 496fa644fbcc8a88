/*
 * Exposes CheckAuthNavigatorImpl as the CheckAuthNavigator interface by passing the implementation
 * from its provider through the module. The metadata records Singleton scope, and no qualifier is
 * recorded.
 */
package com.jalbenex.feature.checkauth.core.di;

import com.jalbenex.feature.checkauth.api.CheckAuthNavigator;
import com.jalbenex.feature.checkauth.ui.CheckAuthNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CheckAuthModule_ProvidesCheckAuthNavigatorFactory implements Factory<CheckAuthNavigator> {
  public CheckAuthModule module;

  public Provider<CheckAuthNavigatorImpl> checkAuthNavigatorImplProvider;

  @Override
  public CheckAuthNavigator get() {
    return providesCheckAuthNavigator(module, checkAuthNavigatorImplProvider.get());
  }

  public static CheckAuthNavigator providesCheckAuthNavigator(CheckAuthModule instance,
      CheckAuthNavigatorImpl checkAuthNavigatorImpl) {
    // This static variant takes the module and the implementation directly. It throws
    // NullPointerException if the module's provide method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckAuthNavigator(checkAuthNavigatorImpl));
  }
}
