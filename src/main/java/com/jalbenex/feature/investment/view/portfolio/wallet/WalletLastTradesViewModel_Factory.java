/*
 * Builds a WalletLastTradesViewModel from the trade history, yearly dividends, special operation
 * history and account observer. get reads the four providers once each, in declaration order, and
 * newInstance passes the values to the constructor in that same order. Each get call makes a new
 * view model.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet;

import com.jalbenex.feature.investment.usecase.GetSpecialOperationHistory;
import com.jalbenex.feature.investment.usecase.GetTradeHistory;
import com.jalbenex.feature.investment.usecase.ObserveInvestAccount;
import com.jalbenex.feature.investment.usecase.dividends.GetYearlyDividends;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletLastTradesViewModel_Factory implements Factory<WalletLastTradesViewModel> {
  /**
   * The four providers match the constructor parameters in order, and all must be assigned before
   * get is called.
   */
  public Provider<GetTradeHistory> tradeHistoryProvider;

  public Provider<GetYearlyDividends> dividendsProvider;

  public Provider<GetSpecialOperationHistory> specialOperationHistoryProvider;

  public Provider<ObserveInvestAccount> accountProvider;

  @Override
  public WalletLastTradesViewModel get() {
    return newInstance(tradeHistoryProvider.get(), dividendsProvider.get(), specialOperationHistoryProvider.get(), accountProvider.get());
  }

  /**
   * Lets callers that already hold the four dependencies build the view model without providers.
   */
  public static WalletLastTradesViewModel newInstance(GetTradeHistory tradeHistory,
      GetYearlyDividends dividends, GetSpecialOperationHistory specialOperationHistory,
      ObserveInvestAccount account) {
    return new WalletLastTradesViewModel(tradeHistory, dividends, specialOperationHistory, account);
  }
}
