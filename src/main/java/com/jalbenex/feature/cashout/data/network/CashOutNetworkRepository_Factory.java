/*
 * Supplies CashOutNetworkRepository objects to Dagger: get() delegates to newInstance(), which
 * calls the no-argument constructor. InstanceHolder keeps one shared factory object, because the
 * factory holds no state.
 */
package com.jalbenex.feature.cashout.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This factory does no caching itself; the component applies the recorded Singleton scope around
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CashOutNetworkRepository_Factory implements Factory<CashOutNetworkRepository> {
  @Override
  public CashOutNetworkRepository get() {
    return newInstance();
  }

  public static CashOutNetworkRepository newInstance() {
    return new CashOutNetworkRepository();
  }

  public static final class InstanceHolder {
    public static final CashOutNetworkRepository_Factory INSTANCE = new CashOutNetworkRepository_Factory();
  }
}
