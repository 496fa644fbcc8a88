package com.jalbenex.feature.investment.view.portfolio.wallet;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.view.catalog.InvestCatalogAdapter;
import com.jalbenex.feature.investment.view.social.InvestmentSocialFollowAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Static setters, one per injected field. They assign fields directly, so those fields need
 * package or wider access.
 */
@DaggerGenerated
@QualifierMetadata
public final class InvestFollowTabFragment_MembersInjector implements MembersInjector<InvestFollowTabFragment> {
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.wallet.InvestFollowTabFragment.navigator")
  public static void injectNavigator(InvestFollowTabFragment instance, InvestmentNavigatorImpl navigator) {
    instance.navigator = navigator;
  }

  /**
   * The method is named favoritesTab but writes favoritesTabAdapter; the signature string names
   * the field actually set.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.wallet.InvestFollowTabFragment.favoritesTabAdapter")
  public static void injectFavoritesTab(InvestFollowTabFragment instance,
      InvestCatalogAdapter.FavoritesTab favoritesTabAdapter) {
    instance.favoritesTabAdapter = favoritesTabAdapter;
  }

  /**
   * The method is named after the tab, while the field written is socialFollowAdapter.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.wallet.InvestFollowTabFragment.socialFollowAdapter")
  public static void injectFollowingPortfolioTab(InvestFollowTabFragment instance,
      InvestmentSocialFollowAdapter.FollowingPortfolioTab socialFollowAdapter) {
    instance.socialFollowAdapter = socialFollowAdapter;
  }
}
