/*
 * Dagger factory for HistoryViewModel. Five public Provider fields feed get(), which resolves each
 * one and passes the values to the static newInstance, which calls the constructor in the same
 * order. The factory holds no state besides the providers, so every get() call produces a separate
 * view model.
 */
package com.jalbenex.feature.history.viewmodel;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.account.usecase.ObserveAccountsV2;
import com.jalbenex.feature.history.usecase.ObservePaginatedHistory;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.transaction.network.usecase.GetTransactionById;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  /**
   * Like the other four providers, this is assigned from outside the class before get() runs. A
   * null field makes get() throw NullPointerException.
   */
  public Provider<ObservePaginatedHistory> observePaginatedHistoryProvider;

  public Provider<GetTransactionById> transactionByIdProvider;

  public Provider<ObserveAccountsV2> observeAccountsProvider;

  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  public Provider<AppConfig> appConfigProvider;

  @Override
  public HistoryViewModel get() {
    // Arguments are resolved left to right, one provider call each. A provider that throws stops
    // the later ones from being asked, and no view model is built.
    return newInstance(observePaginatedHistoryProvider.get(), transactionByIdProvider.get(), observeAccountsProvider.get(), observeLydiaCardsProvider.get(), appConfigProvider.get());
  }

  /**
   * Lets callers construct the view model directly from already obtained objects. The argument
   * order matches the constructor's.
   */
  public static HistoryViewModel newInstance(ObservePaginatedHistory observePaginatedHistory,
      GetTransactionById transactionById, ObserveAccountsV2 observeAccounts,
      ObserveLydiaCards observeLydiaCards, AppConfig appConfig) {
    return new HistoryViewModel(observePaginatedHistory, transactionById, observeAccounts, observeLydiaCards, appConfig);
  }
}
