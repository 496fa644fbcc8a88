/*
 * Supplies OnboardingSumeriaPlusNavigatorImpl for Dagger. It has no inputs, so get() and
 * newInstance both call the no-argument constructor, and each call returns a new object.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is only recorded as metadata; this class never reuses a navigator itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingSumeriaPlusNavigatorImpl_Factory implements Factory<OnboardingSumeriaPlusNavigatorImpl> {
  @Override
  public OnboardingSumeriaPlusNavigatorImpl get() {
    return newInstance();
  }

  public static OnboardingSumeriaPlusNavigatorImpl newInstance() {
    return new OnboardingSumeriaPlusNavigatorImpl();
  }

  /**
   * A lazy holder: INSTANCE is created when the holder class is first accessed, and then reused.
   */
  public static final class InstanceHolder {
    public static final OnboardingSumeriaPlusNavigatorImpl_Factory INSTANCE = new OnboardingSumeriaPlusNavigatorImpl_Factory();
  }
}
