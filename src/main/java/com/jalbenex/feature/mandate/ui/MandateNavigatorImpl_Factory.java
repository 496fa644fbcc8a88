/*
 * Supplies MandateNavigatorImpl objects that need no dependencies; get defers to newInstance,
 * which builds a fresh one on every call.
 */
package com.jalbenex.feature.mandate.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MandateNavigatorImpl_Factory implements Factory<MandateNavigatorImpl> {
  @Override
  public MandateNavigatorImpl get() {
    return newInstance();
  }

  public static MandateNavigatorImpl newInstance() {
    return new MandateNavigatorImpl();
  }

  /**
   * Holds one shared factory, created lazily when this holder class is first used; JVM class
   * initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final MandateNavigatorImpl_Factory INSTANCE = new MandateNavigatorImpl_Factory();
  }
}
