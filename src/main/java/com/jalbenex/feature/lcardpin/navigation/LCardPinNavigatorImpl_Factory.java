/*
 * Dagger factory for the navigator, which has no dependencies: get builds a fresh instance through
 * newInstance on every call. InstanceHolder keeps one shared factory, since the factory holds no
 * state of its own.
 */
package com.jalbenex.feature.lcardpin.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LCardPinNavigatorImpl_Factory implements Factory<LCardPinNavigatorImpl> {
  @Override
  public LCardPinNavigatorImpl get() {
    return newInstance();
  }

  public static LCardPinNavigatorImpl newInstance() {
    return new LCardPinNavigatorImpl();
  }

  /**
   * The holder class puts off creating the shared factory until INSTANCE is first read.
   */
  public static final class InstanceHolder {
    public static final LCardPinNavigatorImpl_Factory INSTANCE = new LCardPinNavigatorImpl_Factory();
  }
}
