/*
 * Creates CashbackNavigatorImpl objects for Dagger. get() delegates to newInstance(), which calls
 * the no-argument constructor.
 */
package com.jalbenex.feature.cashback.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CashbackNavigatorImpl_Factory implements Factory<CashbackNavigatorImpl> {
  @Override
  public CashbackNavigatorImpl get() {
    return newInstance();
  }

  public static CashbackNavigatorImpl newInstance() {
    return new CashbackNavigatorImpl();
  }

  /**
   * The factory holds no fields, so one shared instance is enough, yet every get() through it
   * still returns a new navigator.
   */
  public static final class InstanceHolder {
    public static final CashbackNavigatorImpl_Factory INSTANCE = new CashbackNavigatorImpl_Factory();
  }
}
