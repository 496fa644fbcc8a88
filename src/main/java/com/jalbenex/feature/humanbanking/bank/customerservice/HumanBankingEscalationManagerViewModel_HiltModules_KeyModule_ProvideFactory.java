/*
 * Wraps KeyModule.provide as a Factory. get() and the static provide() both return the key string,
 * and checkNotNullFromProvides throws if the module returns null.
 */
package com.jalbenex.feature.humanbanking.bank.customerservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingEscalationManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HumanBankingEscalationManagerViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this single shared factory only when InstanceHolder is first accessed.
     */
    public static final HumanBankingEscalationManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HumanBankingEscalationManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
