/*
 * Supplies OnboardingSumeriaPlusInternalNavigator for Dagger. The navigator takes no dependencies,
 * so get() delegates to newInstance, and each call constructs a new navigator.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here; get() does no caching of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingSumeriaPlusInternalNavigator_Factory implements Factory<OnboardingSumeriaPlusInternalNavigator> {
  @Override
  public OnboardingSumeriaPlusInternalNavigator get() {
    return newInstance();
  }

  public static OnboardingSumeriaPlusInternalNavigator newInstance() {
    return new OnboardingSumeriaPlusInternalNavigator();
  }

  /**
   * The factory holds no state, so one shared instance is enough, and the JVM creates it only when
   * this holder class is first used.
   */
  public static final class InstanceHolder {
    public static final OnboardingSumeriaPlusInternalNavigator_Factory INSTANCE = new OnboardingSumeriaPlusInternalNavigator_Factory();
  }
}
