/*
 * Creates InvestUniverseHeaderAdapter, which has no dependencies, so get() just calls the
 * no-argument constructor. The activity-scope metadata leaves reuse to the component that caches
 * it, and InstanceHolder keeps one shared, stateless factory.
 */
package com.jalbenex.feature.investment.view.universe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@DaggerGenerated
@QualifierMetadata
public final class InvestUniverseHeaderAdapter_Factory implements Factory<InvestUniverseHeaderAdapter> {
  @Override
  public InvestUniverseHeaderAdapter get() {
    return newInstance();
  }

  public static InvestUniverseHeaderAdapter newInstance() {
    return new InvestUniverseHeaderAdapter();
  }

  public static final class InstanceHolder {
    public static final InvestUniverseHeaderAdapter_Factory INSTANCE = new InvestUniverseHeaderAdapter_Factory();
  }
}
