/*
 * Exposes HumanBankingEscalationManagerObserve through HumanBankingModule. get() obtains a
 * HumanBankingEscalationManagerObserveImpl from implProvider and lets the module's provide method
 * decide what is returned as the interface type.
 */
package com.jalbenex.feature.humanbanking.impl.di;

import com.jalbenex.feature.humanbanking.api.usecase.HumanBankingEscalationManagerObserve;
import com.jalbenex.feature.humanbanking.impl.usecase.HumanBankingEscalationManagerObserveImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingModule_ProvideHumanBankingEscalationManagerObserveFactory implements Factory<HumanBankingEscalationManagerObserve> {
  public HumanBankingModule module;

  public Provider<HumanBankingEscalationManagerObserveImpl> implProvider;

  @Override
  public HumanBankingEscalationManagerObserve get() {
    return provideHumanBankingEscalationManagerObserve(module, implProvider.get());
  }

  /**
   * A null result from the module method raises a NullPointerException instead of being handed
   * out. Nothing is cached here despite the Singleton scope metadata, so every call reaches the
   * module method.
   */
  public static HumanBankingEscalationManagerObserve provideHumanBankingEscalationManagerObserve(
      HumanBankingModule instance, HumanBankingEscalationManagerObserveImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideHumanBankingEscalationManagerObserve(impl));
  }
}
