/*
 * Feeds the SumeriaPlusHelpViewModel key string into the graph. get() and provide() both route
 * through KeyModule.provide with a not-null check, and InstanceHolder keeps one stateless shared
 * instance.
 */
package com.jalbenex.feature.humanbanking.bank.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SumeriaPlusHelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * A null string from the provides method makes checkNotNullFromProvides throw, so the bad key
   * surfaces at injection time rather than later.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SumeriaPlusHelpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily, when InstanceHolder is first touched.
   */
  public static final class InstanceHolder {
    public static final SumeriaPlusHelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SumeriaPlusHelpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
