/*
 * Creates MandateViewModel objects. get resolves the label-update, mandate-disabling and history
 * use cases from three provider fields and passes them in that order to newInstance. No scope is
 * recorded, and each get call builds a new view model.
 */
package com.jalbenex.feature.mandate.ui.viewmodel;

import com.jalbenex.feature.mandate.domain.usecase.DisableMandate;
import com.jalbenex.feature.mandate.domain.usecase.UpdateMandateLabel;
import com.jalbenex.feature.transaction.network.usecase.GetHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MandateViewModel_Factory implements Factory<MandateViewModel> {
  /**
   * The three providers must be set before get is called.
   */
  public Provider<UpdateMandateLabel> updateMandateLabelProvider;

  public Provider<DisableMandate> disableMandateProvider;

  public Provider<GetHistory> getHistoryProvider;

  @Override
  public MandateViewModel get() {
    // Providers are resolved left to right, so a failure in one stops construction before later
    // providers are asked.
    return newInstance(updateMandateLabelProvider.get(), disableMandateProvider.get(), getHistoryProvider.get());
  }

  public static MandateViewModel newInstance(UpdateMandateLabel updateMandateLabel,
      DisableMandate disableMandate, GetHistory getHistory) {
    return new MandateViewModel(updateMandateLabel, disableMandate, getHistory);
  }
}
