/*
 * Supplies CashOutNavigatorImpl objects: get() delegates to newInstance(), which calls the
 * no-argument constructor. InstanceHolder keeps one stateless shared factory.
 */
package com.jalbenex.feature.cashout.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A new navigator is made on each get(); the Singleton scope is applied by the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CashOutNavigatorImpl_Factory implements Factory<CashOutNavigatorImpl> {
  @Override
  public CashOutNavigatorImpl get() {
    return newInstance();
  }

  public static CashOutNavigatorImpl newInstance() {
    return new CashOutNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final CashOutNavigatorImpl_Factory INSTANCE = new CashOutNavigatorImpl_Factory();
  }
}
