/*
 * Builds an MfpInternalNavigator around a SplashNavigator taken from the provider on each get().
 * The Singleton scope marker is metadata only, and nothing here caches the result.
 */
package com.jalbenex.feature.mfp;

import com.jalbenex.feature.splash.api.SplashNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MfpInternalNavigator_Factory implements Factory<MfpInternalNavigator> {
  public Provider<SplashNavigator> navigator;

  @Override
  public MfpInternalNavigator get() {
    return newInstance(navigator.get());
  }

  public static MfpInternalNavigator newInstance(SplashNavigator navigator) {
    return new MfpInternalNavigator(navigator);
  }
}
