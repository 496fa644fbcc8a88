/*
 * Supplies the HumanBankingEscalationManagerSync interface by handing the
 * HumanBankingEscalationManagerSyncImpl from escalationManagerSyncProvider to the module's provide
 * method and returning its non-null result.
 */
package com.jalbenex.feature.humanbanking.bank.di;

import com.jalbenex.feature.humanbanking.bank.usecase.HumanBankingEscalationManagerSync;
import com.jalbenex.feature.humanbanking.bank.usecase.HumanBankingEscalationManagerSyncImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded as metadata here; get() itself caches nothing, so holding a
 * single instance depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingBankModule_ProvideHumanBankingEscalationManagerSyncFactory implements Factory<HumanBankingEscalationManagerSync> {
  public HumanBankingBankModule module;

  /**
   * Must be assigned, like module, before get() runs; a null field fails with NullPointerException
   * on the first call.
   */
  public Provider<HumanBankingEscalationManagerSyncImpl> escalationManagerSyncProvider;

  @Override
  public HumanBankingEscalationManagerSync get() {
    return provideHumanBankingEscalationManagerSync(module, escalationManagerSyncProvider.get());
  }

  public static HumanBankingEscalationManagerSync provideHumanBankingEscalationManagerSync(
      HumanBankingBankModule instance, HumanBankingEscalationManagerSyncImpl escalationManagerSync) {
    return Preconditions.checkNotNullFromProvides(instance.provideHumanBankingEscalationManagerSync(escalationManagerSync));
  }
}
