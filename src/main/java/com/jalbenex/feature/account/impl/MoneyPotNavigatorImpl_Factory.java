/*
 * Supplies MoneyPotNavigatorImpl objects through the no-argument constructor. Despite the
 * Singleton scope metadata, each get() call returns a new navigator.
 */
package com.jalbenex.feature.account.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MoneyPotNavigatorImpl_Factory implements Factory<MoneyPotNavigatorImpl> {
  @Override
  public MoneyPotNavigatorImpl get() {
    return newInstance();
  }

  public static MoneyPotNavigatorImpl newInstance() {
    return new MoneyPotNavigatorImpl();
  }

  /**
   * A single factory instance suffices because it holds no fields.
   */
  public static final class InstanceHolder {
    public static final MoneyPotNavigatorImpl_Factory INSTANCE = new MoneyPotNavigatorImpl_Factory();
  }
}
