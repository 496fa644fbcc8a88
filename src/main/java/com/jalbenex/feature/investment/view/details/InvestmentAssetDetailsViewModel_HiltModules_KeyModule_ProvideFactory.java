/*
 * Supplies KeyModule's key string to Dagger. get delegates to the static provide, which calls the
 * module method and passes the result through a null check that throws if it is null.
 */
package com.jalbenex.feature.investment.view.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InvestmentAssetDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InvestmentAssetDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared stateless instance, created when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final InvestmentAssetDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentAssetDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
