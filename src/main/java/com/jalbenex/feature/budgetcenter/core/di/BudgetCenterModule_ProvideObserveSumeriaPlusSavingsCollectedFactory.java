/*
 * Binds the ObserveSumeriaPlusSavingsCollected interface to an instance obtained from
 * ObserveSumeriaPlusSavingsCollectedImpl: get() resolves observeImplProvider and passes it, with
 * the module, to provideObserveSumeriaPlusSavingsCollected. No scope is recorded, and get()
 * repeats the lookup on each call.
 */
package com.jalbenex.feature.budgetcenter.core.di;

import com.jalbenex.feature.budgetcenter.api.domain.usecase.ObserveSumeriaPlusSavingsCollected;
import com.jalbenex.feature.budgetcenter.domain.usecase.ObserveSumeriaPlusSavingsCollectedImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata and QualifierMetadata mean the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BudgetCenterModule_ProvideObserveSumeriaPlusSavingsCollectedFactory implements Factory<ObserveSumeriaPlusSavingsCollected> {
  public BudgetCenterModule module;

  public Provider<ObserveSumeriaPlusSavingsCollectedImpl> observeImplProvider;

  @Override
  public ObserveSumeriaPlusSavingsCollected get() {
    return provideObserveSumeriaPlusSavingsCollected(module, observeImplProvider.get());
  }

  public static ObserveSumeriaPlusSavingsCollected provideObserveSumeriaPlusSavingsCollected(BudgetCenterModule instance,
      ObserveSumeriaPlusSavingsCollectedImpl observeImpl) {
    // checkNotNullFromProvides rethrows a null module result as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveSumeriaPlusSavingsCollected(observeImpl));
  }
}
