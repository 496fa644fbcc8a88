/*
 * Adds SyncSumeriaPlusSavingsCollected to the graph as a SyncUseCase, the same interface the Braze
 * content-card factory supplies, by passing it from syncCollectedProvider to the module's
 * provideSyncSumeriaPlusSavingsCollected. module and the provider must be assigned before get() is
 * called.
 */
package com.jalbenex.feature.budgetcenter.core.di;

import com.jalbenex.feature.budgetcenter.domain.usecase.SyncSumeriaPlusSavingsCollected;
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BudgetCenterModule_ProvideSyncSumeriaPlusSavingsCollectedFactory implements Factory<SyncUseCase> {
  public BudgetCenterModule module;

  public Provider<SyncSumeriaPlusSavingsCollected> syncCollectedProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncSumeriaPlusSavingsCollected(module, syncCollectedProvider.get());
  }

  public static SyncUseCase provideSyncSumeriaPlusSavingsCollected(BudgetCenterModule instance,
      SyncSumeriaPlusSavingsCollected syncCollected) {
    // A null from the module method throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncSumeriaPlusSavingsCollected(syncCollected));
  }
}
