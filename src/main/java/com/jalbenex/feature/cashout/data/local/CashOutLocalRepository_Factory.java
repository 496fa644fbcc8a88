/*
 * Supplies CashOutLocalRepository objects to Dagger: get() delegates to newInstance(), which calls
 * the no-argument constructor. InstanceHolder keeps one shared factory object, because the factory
 * itself holds no state.
 */
package com.jalbenex.feature.cashout.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() builds a new repository on every call; the Singleton scope recorded here is applied by the
 * component that uses this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CashOutLocalRepository_Factory implements Factory<CashOutLocalRepository> {
  @Override
  public CashOutLocalRepository get() {
    return newInstance();
  }

  public static CashOutLocalRepository newInstance() {
    return new CashOutLocalRepository();
  }

  public static final class InstanceHolder {
    public static final CashOutLocalRepository_Factory INSTANCE = new CashOutLocalRepository_Factory();
  }
}
