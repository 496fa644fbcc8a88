/*
 * Builds SyncSumeriaPlusSavingsCollected objects from two dependencies. get() reads a
 * GetTotalSaved and a BudgetCenterRepository from their providers and hands both to newInstance(),
 * which passes them to the constructor in that order. Both provider fields must be set before
 * get() is called.
 */
package com.jalbenex.feature.budgetcenter.domain.usecase;

import com.jalbenex.feature.budgetcenter.data.BudgetCenterRepository;
import com.jalbenex.feature.history.domain.usecase.GetTotalSaved;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SyncSumeriaPlusSavingsCollected_Factory implements Factory<SyncSumeriaPlusSavingsCollected> {
  public Provider<GetTotalSaved> getTotalSavedProvider;

  public Provider<BudgetCenterRepository> repositoryProvider;

  @Override
  public SyncSumeriaPlusSavingsCollected get() {
    // Arguments are evaluated left to right, so GetTotalSaved is fetched first; if that provider
    // throws, the repository is never requested.
    return newInstance(getTotalSavedProvider.get(), repositoryProvider.get());
  }

  public static SyncSumeriaPlusSavingsCollected newInstance(GetTotalSaved getTotalSaved,
      BudgetCenterRepository repository) {
    return new SyncSumeriaPlusSavingsCollected(getTotalSaved, repository);
  }
}
