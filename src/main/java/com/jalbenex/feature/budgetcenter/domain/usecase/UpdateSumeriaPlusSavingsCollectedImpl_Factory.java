/*
 * Builds UpdateSumeriaPlusSavingsCollectedImpl objects for Dagger. get() takes a
 * BudgetCenterRepository from repositoryProvider and passes it to newInstance(), which calls the
 * constructor. repositoryProvider must be assigned before get() is called, or get() throws a
 * NullPointerException.
 */
package com.jalbenex.feature.budgetcenter.domain.usecase;

import com.jalbenex.feature.budgetcenter.data.BudgetCenterRepository;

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
public final class UpdateSumeriaPlusSavingsCollectedImpl_Factory implements Factory<UpdateSumeriaPlusSavingsCollectedImpl> {
  // This field is public and never set here, so whoever wires the factory has to fill it in.
  public Provider<BudgetCenterRepository> repositoryProvider;

  @Override
  public UpdateSumeriaPlusSavingsCollectedImpl get() {
    // The provider is asked again on each call, so each new instance gets whatever repository it
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateSumeriaPlusSavingsCollectedImpl newInstance(
      BudgetCenterRepository repository) {
    return new UpdateSumeriaPlusSavingsCollectedImpl(repository);
  }
}
