/*
 * Builds InvestmentCarouselAdsAdapter from four dependencies (the investment navigator, the
 * preferences manager, the account navigator and the offer navigator), each drawn from its own
 * provider, with activity scope metadata.
 */
package com.jalbenex.feature.investment.view.portfolio;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.AccountNavigator;
import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class InvestmentCarouselAdsAdapter_Factory implements Factory<InvestmentCarouselAdsAdapter> {
  public Provider<InvestmentNavigatorImpl> navigatorProvider;

  public Provider<SharedPreferencesManager> preferencesManagerProvider;

  public Provider<AccountNavigator> accountNavigatorProvider;

  public Provider<LydiaOfferNavigator> offerNavigatorProvider;

  @Override
  public InvestmentCarouselAdsAdapter get() {
    // The providers are read in the order of the constructor parameters, and each get() call asks
    // all four of them again.
    return newInstance(navigatorProvider.get(), preferencesManagerProvider.get(), accountNavigatorProvider.get(), offerNavigatorProvider.get());
  }

  /**
   * newInstance is static so that callers who already hold the four dependencies can build the
   * adapter without going through the providers.
   */
  public static InvestmentCarouselAdsAdapter newInstance(InvestmentNavigatorImpl navigator,
      SharedPreferencesManager preferencesManager, AccountNavigator accountNavigator,
      LydiaOfferNavigator offerNavigator) {
    return new InvestmentCarouselAdsAdapter(navigator, preferencesManager, accountNavigator, offerNavigator);
  }
}
