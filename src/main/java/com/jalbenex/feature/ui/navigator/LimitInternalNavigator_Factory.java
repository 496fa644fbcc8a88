/*
 * Supplies LimitInternalNavigator instances for injection: get() delegates to newInstance(), which
 * calls the no-argument constructor, and InstanceHolder keeps one shared factory object.
 */
package com.jalbenex.feature.ui.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LimitInternalNavigator_Factory implements Factory<LimitInternalNavigator> {
  @Override
  public LimitInternalNavigator get() {
    // Nothing is cached here, so each get() call returns a freshly constructed navigator.
    return newInstance();
  }

  public static LimitInternalNavigator newInstance() {
    return new LimitInternalNavigator();
  }

  /**
   * The JVM initializes INSTANCE lazily, on first access to this holder class.
   */
  public static final class InstanceHolder {
    public static final LimitInternalNavigator_Factory INSTANCE = new LimitInternalNavigator_Factory();
  }
}
