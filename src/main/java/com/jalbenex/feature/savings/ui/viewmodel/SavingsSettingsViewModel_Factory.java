/*
 * Builds SavingsSettingsViewModel for Dagger from two dependencies held in Provider fields. Each
 * get call asks both providers for a value and passes the results through newInstance to the
 * constructor.
 */
package com.jalbenex.feature.savings.ui.viewmodel;

import com.jalbenex.feature.savings.domain.usecase.GetSavingsDisplayAmount;
import com.jalbenex.feature.savings.domain.usecase.UpdateSavingsDisplayAmountImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsSettingsViewModel_Factory implements Factory<SavingsSettingsViewModel> {
  public Provider<UpdateSavingsDisplayAmountImpl> updateAmountProvider;

  public Provider<GetSavingsDisplayAmount> getAmountProvider;

  @Override
  public SavingsSettingsViewModel get() {
    // Both provider fields are dereferenced here, so they must be assigned before the first call,
    // or get throws NullPointerException. The arguments follow the parameter order of newInstance.
    return newInstance(updateAmountProvider.get(), getAmountProvider.get());
  }

  /**
   * Lets code that already holds both dependencies build the ViewModel directly, without
   * providers.
   */
  public static SavingsSettingsViewModel newInstance(
      UpdateSavingsDisplayAmountImpl updateAmount, GetSavingsDisplayAmount getAmount) {
    return new SavingsSettingsViewModel(updateAmount, getAmount);
  }
}
