/*
 * Supplies GetBonusInvestAssetDividends, which takes no dependencies, so each get() builds a new
 * instance through the no-argument constructor.
 */
package com.jalbenex.feature.bonustab.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBonusInvestAssetDividends_Factory implements Factory<GetBonusInvestAssetDividends> {
  @Override
  public GetBonusInvestAssetDividends get() {
    return newInstance();
  }

  public static GetBonusInvestAssetDividends newInstance() {
    return new GetBonusInvestAssetDividends();
  }

  /**
   * Holds one shared factory, created when this holder class is first initialized; a factory with
   * no providers has no state, so one copy serves every caller.
   */
  public static final class InstanceHolder {
    public static final GetBonusInvestAssetDividends_Factory INSTANCE = new GetBonusInvestAssetDividends_Factory();
  }
}
