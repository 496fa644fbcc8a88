/*
 * Creates InvestmentAccountFooterAdapter, which needs no dependencies, so every get() simply
 * constructs a new adapter.
 */
package com.jalbenex.feature.investment.view.portfolio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestmentAccountFooterAdapter_Factory implements Factory<InvestmentAccountFooterAdapter> {
  @Override
  public InvestmentAccountFooterAdapter get() {
    return newInstance();
  }

  public static InvestmentAccountFooterAdapter newInstance() {
    return new InvestmentAccountFooterAdapter();
  }

  /**
   * Holds a single factory instance that is created lazily when the holder class is first loaded,
   * since the factory has no state.
   */
  public static final class InstanceHolder {
    public static final InvestmentAccountFooterAdapter_Factory INSTANCE = new InvestmentAccountFooterAdapter_Factory();
  }
}
