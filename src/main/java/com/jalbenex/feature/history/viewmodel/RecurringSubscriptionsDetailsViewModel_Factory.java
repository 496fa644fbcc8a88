/*
 * Dagger factory for RecurringSubscriptionsDetailsViewModel. get() resolves four public providers
 * and hands the values to the static newInstance, which calls the constructor in that same order.
 * Like the souvenir pictures factory, it injects a HistoryListViewModel into another view model,
 * obtained through a Provider like every other dependency.
 */
package com.jalbenex.feature.history.viewmodel;

import com.jalbenex.feature.history.usecase.GetProgramRecurringTransactions;
import com.jalbenex.feature.history.usecase.ObserveRecurringTransactions;
import com.jalbenex.feature.home.history.viewmodel.HistoryListViewModel;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecurringSubscriptionsDetailsViewModel_Factory implements Factory<RecurringSubscriptionsDetailsViewModel> {
  /**
   * The instance this returns depends on how HistoryListViewModel is bound elsewhere. This factory
   * adds no sharing or caching of its own.
   */
  public Provider<HistoryListViewModel> historyListViewModelProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<GetProgramRecurringTransactions> programRecurringTransactionsProvider;

  public Provider<ObserveRecurringTransactions> observeRecurringTransactionsProvider;

  @Override
  public RecurringSubscriptionsDetailsViewModel get() {
    // Providers are asked left to right, once per call. All four fields must be set beforehand, or
    // get() throws NullPointerException at the first null one.
    return newInstance(historyListViewModelProvider.get(), flippingStateProvider.get(), programRecurringTransactionsProvider.get(), observeRecurringTransactionsProvider.get());
  }

  /**
   * The parameter types are all different, so the constructor's argument order is enforced by the
   * compiler. Tests can call this with hand-made collaborators.
   */
  public static RecurringSubscriptionsDetailsViewModel newInstance(
      HistoryListViewModel historyListViewModel, FlippingState flippingState,
      GetProgramRecurringTransactions programRecurringTransactions,
      ObserveRecurringTransactions observeRecurringTransactions) {
    return new RecurringSubscriptionsDetailsViewModel(historyListViewModel, flippingState, programRecurringTransactions, observeRecurringTransactions);
  }
}
