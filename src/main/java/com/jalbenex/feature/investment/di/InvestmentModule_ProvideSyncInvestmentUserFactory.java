/*
 * Supplies a SyncUseCase by passing SyncInvestmentUser to
 * InvestmentModule.provideSyncInvestmentUser and null-checking the result. It returns the same
 * interface type as the SyncInvestAccountImpl factory. No scope is recorded, so each get() repeats
 * the whole lookup and module call.
 */
package com.jalbenex.feature.investment.di;

import com.jalbenex.feature.investment.usecase.SyncInvestmentUser;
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
public final class InvestmentModule_ProvideSyncInvestmentUserFactory implements Factory<SyncUseCase> {
  public InvestmentModule module;

  public Provider<SyncInvestmentUser> userProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncInvestmentUser(module, userProvider.get());
  }

  public static SyncUseCase provideSyncInvestmentUser(InvestmentModule instance,
      SyncInvestmentUser user) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncInvestmentUser(user));
  }
}
