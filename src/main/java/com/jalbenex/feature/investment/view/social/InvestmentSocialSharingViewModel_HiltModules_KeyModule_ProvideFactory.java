/*
 * Supplies the key string that InvestmentSocialSharingViewModel_HiltModules.KeyModule adds to
 * Hilt's view-model key set. get defers to the static provide. provide forwards to
 * KeyModule.provide and rejects a null result. The factory has no state, so InstanceHolder keeps
 * one shared instance.
 */
package com.jalbenex.feature.investment.view.social;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InvestmentSocialSharingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the native lookup in
    // KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(InvestmentSocialSharingViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final InvestmentSocialSharingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentSocialSharingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
