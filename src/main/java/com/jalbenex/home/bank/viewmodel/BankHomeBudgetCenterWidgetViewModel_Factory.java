/*
 * Builds BankHomeBudgetCenterWidgetViewModel objects: get() takes one value from each of three
 * providers in field order, and newInstance passes them to the constructor in that same order.
 * Nothing is cached, so every get() builds a new view model.
 */
package com.jalbenex.home.bank.viewmodel;

import com.jalbenex.feature.budgetcenter.api.domain.usecase.ObserveSumeriaPlusSavingsCollected;
import com.jalbenex.feature.budgetcenter.api.domain.usecase.UpdateSumeriaPlusSavingsCollected;
import com.jalbenex.feature.lydiaoffer.domain.usecase.ObserveHasAccessToMMBPlusFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankHomeBudgetCenterWidgetViewModel_Factory implements Factory<BankHomeBudgetCenterWidgetViewModel> {
  /**
   * All three providers are public and set by no constructor here, so each must be assigned before
   * get(), or get() throws NullPointerException.
   */
  public Provider<ObserveHasAccessToMMBPlusFeature> observeHasAccessToMMBPlusFeatureProvider;

  public Provider<ObserveSumeriaPlusSavingsCollected> observeSumeriaPlusSavingsCollectedProvider;

  public Provider<UpdateSumeriaPlusSavingsCollected> updateSumeriaPlusSavingsCollectedProvider;

  @Override
  public BankHomeBudgetCenterWidgetViewModel get() {
    return newInstance(observeHasAccessToMMBPlusFeatureProvider.get(), observeSumeriaPlusSavingsCollectedProvider.get(), updateSumeriaPlusSavingsCollectedProvider.get());
  }

  /**
   * Builds the view model from given objects without any provider; arguments go to the constructor
   * unchanged and unchecked.
   */
  public static BankHomeBudgetCenterWidgetViewModel newInstance(
      ObserveHasAccessToMMBPlusFeature observeHasAccessToMMBPlusFeature,
      ObserveSumeriaPlusSavingsCollected observeSumeriaPlusSavingsCollected,
      UpdateSumeriaPlusSavingsCollected updateSumeriaPlusSavingsCollected) {
    return new BankHomeBudgetCenterWidgetViewModel(observeHasAccessToMMBPlusFeature, observeSumeriaPlusSavingsCollected, updateSumeriaPlusSavingsCollected);
  }
}
