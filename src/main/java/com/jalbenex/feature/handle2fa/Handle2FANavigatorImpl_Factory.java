/*
 * Builds a Handle2FANavigatorImpl, which needs no dependencies. get() and newInstance() both end
 * in the no-argument constructor and return a new navigator on each call.
 */
package com.jalbenex.feature.handle2fa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Handle2FANavigatorImpl_Factory implements Factory<Handle2FANavigatorImpl> {
  @Override
  public Handle2FANavigatorImpl get() {
    return newInstance();
  }

  public static Handle2FANavigatorImpl newInstance() {
    return new Handle2FANavigatorImpl();
  }

  /**
   * The factory has no state, so this single shared instance can serve all callers.
   */
  public static final class InstanceHolder {
    public static final Handle2FANavigatorImpl_Factory INSTANCE = new Handle2FANavigatorImpl_Factory();
  }
}
