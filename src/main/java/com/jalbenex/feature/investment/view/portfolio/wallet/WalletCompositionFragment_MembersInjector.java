package com.jalbenex.feature.investment.view.portfolio.wallet;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager;
import com.jalbenex.feature.investment.view.portfolio.InvestTop10Adapter;
import com.jalbenex.feature.investment.view.portfolio.InvestmentCarouselAdsAdapter;
import com.jalbenex.feature.investment.view.portfolio.InvestmentCarouselCollectionAdapter;
import com.jalbenex.feature.investment.view.portfolio.groups.InvestmentGroupsPerfsAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Six setters, one per injected field. Each assigns without checks, so a null argument leaves its
 * field null, and fields need package or wider access.
 */
@DaggerGenerated
@QualifierMetadata
public final class WalletCompositionFragment_MembersInjector implements MembersInjector<WalletCompositionFragment> {
  /**
   * The method says CarouselCollection, but the field is carouselCollectionsAdapter. When
   * renaming, follow the signature string.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.wallet.WalletCompositionFragment.carouselCollectionsAdapter")
  public static void injectCarouselCollectionAdapter(WalletCompositionFragment instance,
      InvestmentCarouselCollectionAdapter carouselCollectionsAdapter) {
    instance.carouselCollectionsAdapter = carouselCollectionsAdapter;
  }

  /**
   * Despite the method name, the field written is adsAdapter.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.wallet.WalletCompositionFragment.adsAdapter")
  public static void injectCarouselAdsAdapter(WalletCompositionFragment instance,
      InvestmentCarouselAdsAdapter adsAdapter) {
    instance.adsAdapter = adsAdapter;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.wallet.WalletCompositionFragment.top10Adapter")
  public static void injectTop10Adapter(WalletCompositionFragment instance,
      InvestTop10Adapter top10Adapter) {
    instance.top10Adapter = top10Adapter;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.wallet.WalletCompositionFragment.groupsPerfsAdapter")
  public static void injectGroupsPerfsAdapter(WalletCompositionFragment instance,
      InvestmentGroupsPerfsAdapter groupsPerfsAdapter) {
    instance.groupsPerfsAdapter = groupsPerfsAdapter;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.wallet.WalletCompositionFragment.registrationStateManager")
  public static void injectRegistrationStateManager(WalletCompositionFragment instance,
      InvestmentRegistrationStateManager registrationStateManager) {
    instance.registrationStateManager = registrationStateManager;
  }

  /**
   * navigator15 is only the parameter name; the field written is navigator.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.wallet.WalletCompositionFragment.investNavigator")
  public static void injectNavigator(WalletCompositionFragment instance,
      InvestmentNavigatorImpl navigator15) {
    instance.investNavigator = navigator15;
  }
}
