/*
 * Wraps KeyModule.provide() as a Dagger Factory<String> whose metadata names the
 * HiltViewModelMap.KeySet qualifier. get() delegates to the static provide(), which throws if the
 * module returns null. InstanceHolder keeps a single shared instance, since the factory holds no
 * state.
 */
package com.jalbenex.feature.humanbanking.bank.escalation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HumanBankingEscalationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HumanBankingEscalationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final HumanBankingEscalationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HumanBankingEscalationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
