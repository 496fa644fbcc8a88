/*
 * Supplies BudgetCenterInternalNavigator objects to Dagger. get() calls newInstance(), which calls
 * the no-argument constructor, so every call returns a new object and this factory never caches
 * one.
 */
package com.jalbenex.feature.budgetcenter.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")

@QualifierMetadata

@DaggerGenerated
public final class BudgetCenterInternalNavigator_Factory implements Factory<BudgetCenterInternalNavigator> {
  @Override
  public BudgetCenterInternalNavigator get() {
    return newInstance();
  }

  public static BudgetCenterInternalNavigator newInstance() {
    return new BudgetCenterInternalNavigator();
  }

  public static final class InstanceHolder {
    /**
     * This factory holds no state, so one shared copy, created when InstanceHolder is first
     * loaded, serves every caller.
     */
    public static final BudgetCenterInternalNavigator_Factory INSTANCE = new BudgetCenterInternalNavigator_Factory();
  }
}
