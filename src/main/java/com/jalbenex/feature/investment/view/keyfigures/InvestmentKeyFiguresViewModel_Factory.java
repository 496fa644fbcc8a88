/*
 * Builds the key figures view model from a preferences manager and a portfolio stats use case. get
 * pulls one value from each provider, manager first, and passes both to newInstance, which calls
 * the constructor.
 */
package com.jalbenex.feature.investment.view.keyfigures;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.investment.usecase.GetInvestmentPortfolioStats;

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
public final class InvestmentKeyFiguresViewModel_Factory implements Factory<InvestmentKeyFiguresViewModel> {
  // Both providers are public fields that no constructor sets. They must be assigned before get is
  // called, or get throws a NullPointerException.
  public Provider<SharedPreferencesManager> managerProvider;

  public Provider<GetInvestmentPortfolioStats> statsProvider;

  @Override
  public InvestmentKeyFiguresViewModel get() {
    return newInstance(managerProvider.get(), statsProvider.get());
  }

  // Creates a new view model on every call and keeps no reference to it.
  public static InvestmentKeyFiguresViewModel newInstance(SharedPreferencesManager manager,
      GetInvestmentPortfolioStats stats) {
    return new InvestmentKeyFiguresViewModel(manager, stats);
  }
}
