/*
 * Fills six fields of a WalletCompositionFragment: four adapters, the registration state manager
 * and the navigator. injectMembers calls get on each provider once, in field order, and passes the
 * result to a matching static setter that assigns the fragment's field directly. Each setter can
 * also be used on its own, for example to set one field in a test.
 */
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

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class WalletCompositionFragment_MembersInjector implements MembersInjector<WalletCompositionFragment> {
  /**
   * All six providers are public and are not set in this class, so they must be assigned before
   * injectMembers runs. Otherwise the first null one throws on get.
   */
  public Provider<InvestmentCarouselCollectionAdapter> carouselCollectionsAdapterProvider;
  public Provider<InvestmentCarouselAdsAdapter> adsAdapterProvider;
  public Provider<InvestTop10Adapter> top10AdapterProvider;
  public Provider<InvestmentGroupsPerfsAdapter> groupsPerfsAdapterProvider;
  public Provider<InvestmentRegistrationStateManager> registrationStateManagerProvider;
  /**
   * Supplies the value written to investNavigator. The field and parameter names differ from the
   * target field name.
   */
  public Provider<InvestmentNavigatorImpl> navigator15Provider;

  @Override
  public void injectMembers(WalletCompositionFragment instance) {
    injectCarouselCollectionsAdapter(instance, carouselCollectionsAdapterProvider.get());
    injectAdsAdapter(instance, adsAdapterProvider.get());
    injectTop10Adapter(instance, top10AdapterProvider.get());
    injectGroupsPerfsAdapter(instance, groupsPerfsAdapterProvider.get());
    injectInvestmentRegistrationStateManager(instance, registrationStateManagerProvider.get());
    injectInvestNavigator(instance, navigator15Provider.get());
  }

  /**
   * Each setter assigns without checks, so a null value is stored as it is.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.wallet.WalletCompositionFragment.carouselCollectionsAdapter")
  public static void injectCarouselCollectionsAdapter(WalletCompositionFragment instance,
      InvestmentCarouselCollectionAdapter carouselCollectionsAdapter) {
    instance.carouselCollectionsAdapter = carouselCollectionsAdapter;
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.wallet.WalletCompositionFragment.adsAdapter")
  public static void injectAdsAdapter(WalletCompositionFragment instance,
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

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.wallet.WalletCompositionFragment.investmentRegistrationStateManager")
  public static void injectInvestmentRegistrationStateManager(WalletCompositionFragment instance,
      InvestmentRegistrationStateManager registrationStateManager) {
    instance.investmentRegistrationStateManager = registrationStateManager;
  }

  /**
   * The value passed as navigator15 lands in the fragment's investNavigator field.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.portfolio.wallet.WalletCompositionFragment.investNavigator")
  public static void injectInvestNavigator(WalletCompositionFragment instance,
      InvestmentNavigatorImpl navigator15) {
    instance.investNavigator = navigator15;
  }
}
