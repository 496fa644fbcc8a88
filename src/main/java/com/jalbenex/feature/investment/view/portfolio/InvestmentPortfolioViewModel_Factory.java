/*
 * Builds InvestmentPortfolioViewModel from eight dependencies: use cases for syncing and reading
 * the invest account and portfolio, a social followings sync, the preferences manager, the
 * flipping state, an account observer and a sync delegate. get() reads every provider and forwards
 * the results to newInstance.
 */
package com.jalbenex.feature.investment.view.portfolio;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.investment.InvestSyncViewModelDelegate;
import com.jalbenex.feature.investment.usecase.GetInvestAccount;
import com.jalbenex.feature.investment.usecase.GetInvestmentPortfolio;
import com.jalbenex.feature.investment.usecase.ObserveInvestAccount;
import com.jalbenex.feature.investment.usecase.SyncInvestAccountImpl;
import com.jalbenex.feature.investment.usecase.social.SyncSocialFollowings;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestmentPortfolioViewModel_Factory implements Factory<InvestmentPortfolioViewModel> {
  /**
   * There is one provider per constructor parameter, and the declaration order here matches the
   * argument order in get().
   */
  public Provider<SyncInvestAccountImpl> syncInvestAccountProvider;

  public Provider<GetInvestAccount> getInvestAccountProvider;

  public Provider<GetInvestmentPortfolio> getInvestmentPortfolioProvider;

  public Provider<SyncSocialFollowings> syncSocialFollowingsProvider;

  public Provider<SharedPreferencesManager> preferencesManagerProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<ObserveInvestAccount> observeInvestAccountProvider;

  public Provider<InvestSyncViewModelDelegate> syncViewModelDelegateProvider;

  @Override
  public InvestmentPortfolioViewModel get() {
    // All eight providers are asked on each call, so a new view model receives whatever instances
    // its providers hand out at that moment.
    return newInstance(syncInvestAccountProvider.get(), getInvestAccountProvider.get(), getInvestmentPortfolioProvider.get(), syncSocialFollowingsProvider.get(), preferencesManagerProvider.get(), flippingStateProvider.get(), observeInvestAccountProvider.get(), syncViewModelDelegateProvider.get());
  }

  /**
   * The parameter order must match the view model constructor exactly, because several parameters
   * differ only by type.
   */
  public static InvestmentPortfolioViewModel newInstance(SyncInvestAccountImpl syncInvestAccount,
      GetInvestAccount getInvestAccount, GetInvestmentPortfolio getInvestmentPortfolio,
      SyncSocialFollowings syncSocialFollowings, SharedPreferencesManager preferencesManager,
      FlippingState flippingState, ObserveInvestAccount observeInvestAccount,
      InvestSyncViewModelDelegate syncViewModelDelegate) {
    return new InvestmentPortfolioViewModel(syncInvestAccount, getInvestAccount, getInvestmentPortfolio, syncSocialFollowings, preferencesManager, flippingState, observeInvestAccount, syncViewModelDelegate);
  }
}
