/*
 * Gives Dagger new InvestmentGroupsPerfsAdapter objects through a factory with no dependencies.
 * get hands off to newInstance, and InstanceHolder keeps one shared factory object because the
 * factory has no state.
 */
package com.jalbenex.feature.investment.view.portfolio.groups;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class InvestmentGroupsPerfsAdapter_Factory implements Factory<InvestmentGroupsPerfsAdapter> {
  /**
   * Builds a new adapter on each call. The activity scope named in the metadata is not applied by
   * this method.
   */
  @Override
  public InvestmentGroupsPerfsAdapter get() {
    return newInstance();
  }

  public static InvestmentGroupsPerfsAdapter newInstance() {
    return new InvestmentGroupsPerfsAdapter();
  }

  public static final class InstanceHolder {
    public static final InvestmentGroupsPerfsAdapter_Factory INSTANCE = new InvestmentGroupsPerfsAdapter_Factory();
  }
}
