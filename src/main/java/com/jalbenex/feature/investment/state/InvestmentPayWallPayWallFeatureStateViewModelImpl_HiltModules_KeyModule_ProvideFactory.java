/*
 * Exposes KeyModule.provide to Dagger as a String factory; get and the static provide both return
 * the same KeyModule result after a null check.
 */
package com.jalbenex.feature.investment.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InvestmentPayWallPayWallFeatureStateViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException when KeyModule.provide returns null, so
    // this factory never hands a null key into the set.
    return Preconditions.checkNotNullFromProvides(InvestmentPayWallPayWallFeatureStateViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory, created when InstanceHolder is first touched.
   */
  public static final class InstanceHolder {
    public static final InvestmentPayWallPayWallFeatureStateViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentPayWallPayWallFeatureStateViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
