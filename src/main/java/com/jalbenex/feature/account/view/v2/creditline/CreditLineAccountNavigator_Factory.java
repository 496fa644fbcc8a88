/*
 * Builds CreditLineAccountNavigator, which takes no dependencies. get delegates to newInstance,
 * which creates a new navigator on every call, and InstanceHolder keeps one shared factory.
 */
package com.jalbenex.feature.account.view.v2.creditline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata marks the navigator as a singleton, but this factory does not cache anything
 * itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CreditLineAccountNavigator_Factory implements Factory<CreditLineAccountNavigator> {
  @Override
  public CreditLineAccountNavigator get() {
    return newInstance();
  }

  public static CreditLineAccountNavigator newInstance() {
    return new CreditLineAccountNavigator();
  }

  public static final class InstanceHolder {
    public static final CreditLineAccountNavigator_Factory INSTANCE = new CreditLineAccountNavigator_Factory();
  }
}
