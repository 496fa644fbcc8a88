/*
 * Supplies a SyncUseCase by passing SyncInvestAccountImpl to
 * InvestmentModule.provideSyncInvestAccount and null-checking the result. The binding is unscoped,
 * so every get() asks implProvider for an implementation again. It then calls the module method
 * anew.
 */
package com.jalbenex.feature.investment.di;

import com.jalbenex.feature.investment.usecase.SyncInvestAccountImpl;
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InvestmentModule_ProvideSyncInvestAccountFactory implements Factory<SyncUseCase> {
  public InvestmentModule module;

  public Provider<SyncInvestAccountImpl> implProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncInvestAccount(module, implProvider.get());
  }

  public static SyncUseCase provideSyncInvestAccount(InvestmentModule instance,
      SyncInvestAccountImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncInvestAccount(impl));
  }
}
