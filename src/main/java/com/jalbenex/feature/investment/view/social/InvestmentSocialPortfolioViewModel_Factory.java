/*
 * Builds an InvestmentSocialPortfolioViewModel from the GetSocialPortfolio use case and an
 * InvestSyncViewModelDelegate. get pulls one value from each provider and passes them to
 * newInstance, which calls the constructor. The empty ScopeMetadata means every get makes a new
 * view model, and the ViewModel machinery decides its lifetime.
 */
package com.jalbenex.feature.investment.view.social;

import com.jalbenex.feature.investment.InvestSyncViewModelDelegate;
import com.jalbenex.feature.investment.usecase.social.GetSocialPortfolio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestmentSocialPortfolioViewModel_Factory implements Factory<InvestmentSocialPortfolioViewModel> {
  public Provider<GetSocialPortfolio> portfolioProvider;

  public Provider<InvestSyncViewModelDelegate> delegateProvider;

  @Override
  public InvestmentSocialPortfolioViewModel get() {
    // Both providers must be assigned first; the portfolio use case is fetched before the
    // delegate.
    return newInstance(portfolioProvider.get(), delegateProvider.get());
  }

  /**
   * newInstance lets callers build the view model with their own arguments, skipping the
   * providers.
   */
  public static InvestmentSocialPortfolioViewModel newInstance(GetSocialPortfolio portfolio,
      InvestSyncViewModelDelegate delegate) {
    return new InvestmentSocialPortfolioViewModel(portfolio, delegate);
  }
}
