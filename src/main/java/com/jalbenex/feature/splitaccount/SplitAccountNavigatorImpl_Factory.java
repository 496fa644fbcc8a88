/*
 * Dagger factory that builds SplitAccountNavigatorImpl with no dependencies: get forwards to the
 * static newInstance, which calls the constructor. The Singleton scope metadata ties the binding
 * to the singleton component.
 */
package com.jalbenex.feature.splitaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SplitAccountNavigatorImpl_Factory implements Factory<SplitAccountNavigatorImpl> {
  @Override
  public SplitAccountNavigatorImpl get() {
    return newInstance();
  }

  public static SplitAccountNavigatorImpl newInstance() {
    return new SplitAccountNavigatorImpl();
  }

  /**
   * Holds one shared factory object; the factory keeps no state, so every caller can reuse it.
   */
  public static final class InstanceHolder {
    public static final SplitAccountNavigatorImpl_Factory INSTANCE = new SplitAccountNavigatorImpl_Factory();
  }
}
