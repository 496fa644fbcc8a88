/*
 * Fills three fields of an InvestFollowTabFragment. injectMembers takes one value from each
 * provider, in the order navigator, favorites tab adapter, then social follow adapter, and passes
 * each value to a static setter that writes the field directly. Each static setter can also be
 * called on its own to set one field.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.view.catalog.InvestCatalogAdapter;
import com.jalbenex.feature.investment.view.social.InvestmentSocialFollowAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class InvestFollowTabFragment_MembersInjector implements MembersInjector<InvestFollowTabFragment> {
  /**
   * Each provider is asked once per injectMembers call, and all three must be assigned beforehand.
   * A null provider fails on get and leaves the later fields unset.
   */
  public Provider<InvestmentNavigatorImpl> navigatorProvider;
  public Provider<InvestCatalogAdapter.FavoritesTab> favoritesTabAdapterProvider;
  public Provider<InvestmentSocialFollowAdapter.FollowingPortfolioTab> socialFollowAdapterProvider;

  @Override
  public void injectMembers(InvestFollowTabFragment instance) {
    injectInvestmentNavigator(instance, navigatorProvider.get());
    injectFavoritesTabAdapter(instance, favoritesTabAdapterProvider.get());
    injectSocialFollowAdapter(instance, socialFollowAdapterProvider.get());
  }

  /**
   * A plain assignment with no checks, so a null navigator is stored as it is.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.wallet.InvestFollowTabFragment.investmentNavigator")
  public static void injectInvestmentNavigator(InvestFollowTabFragment instance, InvestmentNavigatorImpl navigator) {
    instance.investmentNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.wallet.InvestFollowTabFragment.favoritesTabAdapter")
  public static void injectFavoritesTabAdapter(InvestFollowTabFragment instance,
      InvestCatalogAdapter.FavoritesTab favoritesTabAdapter) {
    instance.favoritesTabAdapter = favoritesTabAdapter;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.wallet.InvestFollowTabFragment.socialFollowAdapter")
  public static void injectSocialFollowAdapter(InvestFollowTabFragment instance,
      InvestmentSocialFollowAdapter.FollowingPortfolioTab socialFollowAdapter) {
    instance.socialFollowAdapter = socialFollowAdapter;
  }
}
