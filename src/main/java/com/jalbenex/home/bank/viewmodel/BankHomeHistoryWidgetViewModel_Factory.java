/*
 * Creates the history widget ViewModel for Dagger from five Provider fields. get() pulls one value
 * from each provider in field order and passes them to newInstance, which invokes the constructor.
 * newInstance can also be called on its own with dependencies already in hand.
 */
package com.jalbenex.home.bank.viewmodel;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.usecase.ObserveAccountsV2;
import com.jalbenex.feature.history.domain.usecase.ObserveFakeTransaction;
import com.jalbenex.feature.history.domain.usecase.ObserveRecentHistory;
import com.jalbenex.feature.history.domain.usecase.ObserveUpcomingStats;
import com.jalbenex.history.sharedui.TransactionLineUIState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankHomeHistoryWidgetViewModel_Factory implements Factory<BankHomeHistoryWidgetViewModel> {
  /**
   * Recent-history use case, parameterised to produce transaction line UI states for the widget.
   */
  public Provider<ObserveRecentHistory<TransactionLineUIState>> observeRecentHistory;

  public Provider<ObserveUpcomingStats> observeUpcomingStats;

  public Provider<ObserveAccountsV2> observeAccounts;

  /**
   * Use case that observes a fake transaction; it is passed through unchanged like the others.
   */
  public Provider<ObserveFakeTransaction> observeFakeTransaction;

  /**
   * Legacy shared-preferences manager, passed as the last constructor argument.
   */
  public Provider<SharedPreferencesManager> sharedPreferences;

  @Override
  public BankHomeHistoryWidgetViewModel get() {
    // All five fields must be set before this runs. Each call builds a new ViewModel, and the
    // argument order has to stay in step with newInstance's parameters.
    return newInstance(observeRecentHistory.get(), observeUpcomingStats.get(), observeAccounts.get(), observeFakeTransaction.get(), sharedPreferences.get());
  }

  public static BankHomeHistoryWidgetViewModel newInstance(
      ObserveRecentHistory<TransactionLineUIState> observeRecentHistory,
      ObserveUpcomingStats observeUpcomingStats, ObserveAccountsV2 observeAccounts,
      ObserveFakeTransaction observeFakeTransaction, SharedPreferencesManager sharedPreferences) {
    return new BankHomeHistoryWidgetViewModel(observeRecentHistory, observeUpcomingStats, observeAccounts, observeFakeTransaction, sharedPreferences);
  }
}
