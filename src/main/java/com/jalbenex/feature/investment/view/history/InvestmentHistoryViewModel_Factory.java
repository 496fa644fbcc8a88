/*
 * Builds the history view model from two use cases. get pulls one instance from each provider,
 * trade history first and special-operation history second. It then passes both to newInstance,
 * which calls the constructor.
 */
package com.jalbenex.feature.investment.view.history;

import com.jalbenex.feature.investment.usecase.GetSpecialOperationHistory;
import com.jalbenex.feature.investment.usecase.GetTradeHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvestmentHistoryViewModel_Factory implements Factory<InvestmentHistoryViewModel> {
  // Both providers are public fields that no constructor sets. They must be assigned before get is
  // called, or get throws a NullPointerException.
  public Provider<GetTradeHistory> tradeHistoryProvider;

  public Provider<GetSpecialOperationHistory> specialOperationHistoryProvider;

  @Override
  public InvestmentHistoryViewModel get() {
    return newInstance(tradeHistoryProvider.get(), specialOperationHistoryProvider.get());
  }

  // Creates a new view model on every call and keeps no reference to it.
  public static InvestmentHistoryViewModel newInstance(GetTradeHistory tradeHistory,
      GetSpecialOperationHistory specialOperationHistory) {
    return new InvestmentHistoryViewModel(tradeHistory, specialOperationHistory);
  }
}
