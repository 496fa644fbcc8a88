/*
 * Supplies the messages view model key as a Factory<String>. Both get() and the static provide()
 * call KeyModule.provide() and pass the result through checkNotNullFromProvides, which throws if
 * the module returned null.
 */
package com.jalbenex.feature.humanbanking.bank.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HumanBankingMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HumanBankingMessageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds a single shared instance of this stateless factory, created when InstanceHolder is first
   * loaded.
   */
  public static final class InstanceHolder {
    public static final HumanBankingMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HumanBankingMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
