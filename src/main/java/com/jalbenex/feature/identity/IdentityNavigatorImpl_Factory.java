/*
 * Supplies IdentityNavigatorImpl objects to Dagger. get() delegates to newInstance(), which builds
 * a new navigator on every call.
 */
package com.jalbenex.feature.identity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentityNavigatorImpl_Factory implements Factory<IdentityNavigatorImpl> {
  @Override
  public IdentityNavigatorImpl get() {
    return newInstance();
  }

  public static IdentityNavigatorImpl newInstance() {
    return new IdentityNavigatorImpl();
  }

  /**
   * The factory holds no state, so one instance can serve all callers. The JVM creates it on first
   * access to this holder class.
   */
  public static final class InstanceHolder {
    public static final IdentityNavigatorImpl_Factory INSTANCE = new IdentityNavigatorImpl_Factory();
  }
}
