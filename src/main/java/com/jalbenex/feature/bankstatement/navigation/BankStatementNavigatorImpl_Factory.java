/*
 * Creates a BankStatementNavigatorImpl with its no-argument constructor. get() delegates to
 * newInstance, so each call returns a new navigator.
 */
package com.jalbenex.feature.bankstatement.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankStatementNavigatorImpl_Factory implements Factory<BankStatementNavigatorImpl> {
  @Override
  public BankStatementNavigatorImpl get() {
    return newInstance();
  }

  // Takes no dependencies, which is why this factory has no provider fields.
  public static BankStatementNavigatorImpl newInstance() {
    return new BankStatementNavigatorImpl();
  }

  // The factory is stateless, so one shared instance is enough for all callers.
  public static final class InstanceHolder {
    public static final BankStatementNavigatorImpl_Factory INSTANCE = new BankStatementNavigatorImpl_Factory();
  }
}
