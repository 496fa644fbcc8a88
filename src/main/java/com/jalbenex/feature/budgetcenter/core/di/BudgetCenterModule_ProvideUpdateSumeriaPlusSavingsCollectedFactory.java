/*
 * Binds UpdateSumeriaPlusSavingsCollected to an instance obtained from
 * UpdateSumeriaPlusSavingsCollectedImpl, mirroring the observe binding beside it: get() resolves
 * updateImplProvider and hands the result, with the module, to
 * provideUpdateSumeriaPlusSavingsCollected. Both fields must be set first.
 */
package com.jalbenex.feature.budgetcenter.core.di;

import com.jalbenex.feature.budgetcenter.api.domain.usecase.UpdateSumeriaPlusSavingsCollected;
import com.jalbenex.feature.budgetcenter.domain.usecase.UpdateSumeriaPlusSavingsCollectedImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BudgetCenterModule_ProvideUpdateSumeriaPlusSavingsCollectedFactory implements Factory<UpdateSumeriaPlusSavingsCollected> {
  public BudgetCenterModule module;

  public Provider<UpdateSumeriaPlusSavingsCollectedImpl> updateImplProvider;

  @Override
  public UpdateSumeriaPlusSavingsCollected get() {
    // Nothing is cached, so each call resolves the provider and asks the module again.
    return provideUpdateSumeriaPlusSavingsCollected(module, updateImplProvider.get());
  }

  public static UpdateSumeriaPlusSavingsCollected provideUpdateSumeriaPlusSavingsCollected(BudgetCenterModule instance,
      UpdateSumeriaPlusSavingsCollectedImpl updateImpl) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateSumeriaPlusSavingsCollected(updateImpl));
  }
}
