/*
 * Dagger factory that turns the provided SplashNavigatorImpl into the SplashNavigator binding
 * through SplashModule.provideSplashNavigator. Each get() takes a fresh implementation from its
 * provider, and a null from the module method ends in a NullPointerException.
 */
package com.jalbenex.feature.splash.di;

import com.jalbenex.feature.splash.SplashNavigatorImpl;
import com.jalbenex.feature.splash.api.SplashNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SplashModule_ProvideSplashNavigatorFactory implements Factory<SplashNavigator> {
  public SplashModule module;

  /**
   * Must be set, along with module, before get() is called, because get() reads both fields
   * without any check.
   */
  public Provider<SplashNavigatorImpl> splashNavigatorImplProvider;

  @Override
  public SplashNavigator get() {
    return provideSplashNavigator(module, splashNavigatorImplProvider.get());
  }

  public static SplashNavigator provideSplashNavigator(SplashModule instance,
      SplashNavigatorImpl splashNavigatorImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplashNavigator(splashNavigatorImpl));
  }
}
