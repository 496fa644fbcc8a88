/*
 * Builds SavingsGameTransactionLoadingViewModel from four dependencies. get() draws one value from
 * each provider and forwards them to newInstance, which calls the constructor in the fixed order
 * account use case, total-saved use case, flipping state, payment view model.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.viewmodel;

import com.jalbenex.feature.account.usecase.GetSafetyMattressAccount;
import com.jalbenex.feature.history.domain.usecase.GetTotalSaved;
import com.jalbenex.feature.payment.viewmodel.PaymentViewModel;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsGameTransactionLoadingViewModel_Factory implements Factory<SavingsGameTransactionLoadingViewModel> {
  /**
   * All four providers must be assigned before get(); a null one fails with a
   * NullPointerException.
   */
  public Provider<GetSafetyMattressAccount> accountProvider;

  public Provider<GetTotalSaved> savedProvider;

  public Provider<FlippingState> stateProvider;

  public Provider<PaymentViewModel> modelProvider;

  @Override
  public SavingsGameTransactionLoadingViewModel get() {
    // Every call builds a new view model with fresh provider values; this factory keeps no
    // instance.
    return newInstance(accountProvider.get(), savedProvider.get(), stateProvider.get(), modelProvider.get());
  }

  /**
   * Usable without providers when the four values are already at hand.
   */
  public static SavingsGameTransactionLoadingViewModel newInstance(
      GetSafetyMattressAccount account, GetTotalSaved saved, FlippingState state, PaymentViewModel model) {
    return new SavingsGameTransactionLoadingViewModel(account, saved, state, model);
  }
}
