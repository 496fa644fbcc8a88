/*
 * Supplies P2PDestinationNavigatorImpl, which has no dependencies. The factory keeps no state, so
 * one shared instance in InstanceHolder serves every caller. Its get() still constructs a new
 * navigator on each call.
 */
package com.jalbenex.feature.p2pdestination.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class P2PDestinationNavigatorImpl_Factory implements Factory<P2PDestinationNavigatorImpl> {
  @Override
  public P2PDestinationNavigatorImpl get() {
    return newInstance();
  }

  public static P2PDestinationNavigatorImpl newInstance() {
    return new P2PDestinationNavigatorImpl();
  }

  /**
   * The JVM initializes this nested class on first access, which creates INSTANCE lazily and
   * exactly once.
   */
  public static final class InstanceHolder {
    public static final P2PDestinationNavigatorImpl_Factory INSTANCE = new P2PDestinationNavigatorImpl_Factory();
  }
}
