/*
 * Builds LydiaLoansPaymentsViewModel: get() pulls one value from each of the five providers and
 * passes them to newInstance, which calls the view model constructor in a fixed argument order.
 */
package com.jalbenex.feature.lydialoans.payments;

import androidx.lifecycle.SavedStateHandle;

import com.jalbenex.feature.account.usecase.ObserveAccountsV2;
import com.jalbenex.feature.lydialoans.LydiaLoanEventTracker;
import com.jalbenex.feature.lydialoans.usecase.LydiaLoansGetAccountActive;
import com.jalbenex.feature.lydialoans.usecase.LydiaLoansSubmitPaymentMeans;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LydiaLoansPaymentsViewModel_Factory implements Factory<LydiaLoansPaymentsViewModel> {
  public Provider<ObserveAccountsV2> observeAccountsProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<LydiaLoansSubmitPaymentMeans> submitPaymentMeansProvider;

  public Provider<LydiaLoansGetAccountActive> getAccountActiveProvider;

  public Provider<LydiaLoanEventTracker> eventTrackerProvider;

  @Override
  public LydiaLoansPaymentsViewModel get() {
    // Each call asks every provider again and builds a new view model, so whether the dependencies
    // are shared between view models depends on the providers alone.
    return newInstance(observeAccountsProvider.get(), savedStateHandleProvider.get(), submitPaymentMeansProvider.get(), getAccountActiveProvider.get(), eventTrackerProvider.get());
  }

  /**
   * Takes the dependencies directly, so a caller that already holds them can build the view model
   * without providers; the parameter order must match the constructor's.
   */
  public static LydiaLoansPaymentsViewModel newInstance(ObserveAccountsV2 observeAccounts,
      SavedStateHandle savedStateHandle, LydiaLoansSubmitPaymentMeans submitPaymentMeans,
      LydiaLoansGetAccountActive getAccountActive, LydiaLoanEventTracker eventTracker) {
    return new LydiaLoansPaymentsViewModel(observeAccounts, savedStateHandle, submitPaymentMeans, getAccountActive, eventTracker);
  }
}
