/*
 * Supplies the key string that InvestmentSocialFollowViewModel_HiltModules.KeyModule adds to
 * Hilt's view-model key set, through Dagger's Factory interface. get defers to the static provide.
 * provide forwards to KeyModule.provide and checks the result against null. The factory holds no
 * state, so InstanceHolder keeps one shared instance.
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
public final class InvestmentSocialFollowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Preconditions.checkNotNullFromProvides throws NullPointerException if KeyModule.provide
   * returns null. The failure therefore shows up when the set is built, not later when it is read.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InvestmentSocialFollowViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final InvestmentSocialFollowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentSocialFollowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
