/*
 * Supplies BudgetCenterNetworkRepository objects through Dagger's Factory interface. get() hands
 * off to newInstance(), which calls the no-argument constructor, so every call returns a new
 * object; the factory caches nothing itself.
 */
package com.jalbenex.feature.budgetcenter.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BudgetCenterNetworkRepository_Factory implements Factory<BudgetCenterNetworkRepository> {
  @Override
  public BudgetCenterNetworkRepository get() {
    return newInstance();
  }

  public static BudgetCenterNetworkRepository newInstance() {
    return new BudgetCenterNetworkRepository();
  }

  // The factory has no fields, so this one shared instance can serve every caller.
  public static final class InstanceHolder {
    public static final BudgetCenterNetworkRepository_Factory INSTANCE = new BudgetCenterNetworkRepository_Factory();
  }
}
