/*
 * Creates InvestmentAssetDetailsViewModel instances from seven dependencies: asset details,
 * favorite toggling, portfolio stats, account observation, registration state, yearly dividends
 * and a sync delegate. get reads one value from each provider and passes them, in constructor
 * order, to newInstance, which calls the constructor with no other logic. Each get call builds a
 * new view model.
 */
package com.jalbenex.feature.investment.view.details;

import com.jalbenex.feature.investment.InvestSyncViewModelDelegate;
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager;
import com.jalbenex.feature.investment.usecase.GetInvestmentAssetDetails;
import com.jalbenex.feature.investment.usecase.GetInvestmentPortfolioStats;
import com.jalbenex.feature.investment.usecase.ObserveInvestAccount;
import com.jalbenex.feature.investment.usecase.ToggleInvestmentAssetFavorite;
import com.jalbenex.feature.investment.usecase.dividends.GetYearlyDividends;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestmentAssetDetailsViewModel_Factory implements Factory<InvestmentAssetDetailsViewModel> {
  /**
   * All seven providers must be assigned before get is called; any unset one makes get throw
   * NullPointerException.
   */
  public Provider<GetInvestmentAssetDetails> detailsProvider;

  public Provider<ToggleInvestmentAssetFavorite> favoriteProvider;

  public Provider<GetInvestmentPortfolioStats> statsProvider;

  public Provider<ObserveInvestAccount> accountProvider;

  public Provider<InvestmentRegistrationStateManager> managerProvider;

  public Provider<GetYearlyDividends> dividendsProvider;

  public Provider<InvestSyncViewModelDelegate> delegateProvider;

  @Override
  public InvestmentAssetDetailsViewModel get() {
    // Arguments are evaluated left to right, so providers are asked in field order, and a provider
    // that throws stops the later ones from being called.
    return newInstance(detailsProvider.get(), favoriteProvider.get(), statsProvider.get(), accountProvider.get(), managerProvider.get(), dividendsProvider.get(), delegateProvider.get());
  }

  /**
   * The parameter order must match the constructor's, because the arguments are passed straight
   * through without reordering.
   */
  public static InvestmentAssetDetailsViewModel newInstance(
      GetInvestmentAssetDetails details, ToggleInvestmentAssetFavorite favorite,
      GetInvestmentPortfolioStats stats, ObserveInvestAccount accountUseCase,
      InvestmentRegistrationStateManager registrationStateManager, GetYearlyDividends dividends,
      InvestSyncViewModelDelegate delegate) {
    return new InvestmentAssetDetailsViewModel(details, favorite, stats, accountUseCase, registrationStateManager, dividends, delegate);
  }
}
