/*
 * Builds InvestmentAssetDetailsAdapter instances for dependency injection: get() pulls one value
 * from each of eight providers and hands them to newInstance, which calls the adapter's
 * constructor. The provider fields have no initializer, so all eight must be assigned before get()
 * runs, or get() throws a NullPointerException at the first unset one. Each get() call asks every
 * provider again, so whether two adapters share a navigator or listener depends only on what those
 * providers return.
 */
package com.jalbenex.feature.investment.view.details.adapter;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;
import com.jalbenex.feature.investment.model.GetPortfolioStatsParams;
import com.jalbenex.feature.investment.model.InvestmentAsset;
import com.jalbenex.feature.investment.model.InvestmentTrade;
import com.jalbenex.feature.investment.view.details.InvestmentDetailsTabComponent;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestmentAssetDetailsAdapter_Factory implements Factory<InvestmentAssetDetailsAdapter> {
  public Provider<InvestmentAsset.Type> assetTypeProvider;

  public Provider<Function1<? super InvestmentTrade.TradeType, Unit>> tradeTypeListenerProvider;

  public Provider<InvestmentNavigatorImpl> navigatorProvider;

  public Provider<Function1<? super GetPortfolioStatsParams.PortfolioTimeRange, Unit>> timeRangeListenerProvider;

  public Provider<Function1<? super InvestmentDetailsTabComponent.TabSelected, Unit>> tabSelectedListenerProvider;

  public Provider<Function1<? super Boolean, Unit>> visibilityListenerProvider;

  /**
   * Supplies a two-argument callback that takes a payment item and a no-argument callback and
   * returns Unit.
   */
  public Provider<Function2<? super AssetDetailsItem.Payment, ? super Function0<Unit>, Unit>> paymentListenerProvider;

  public Provider<FlippingState> flippingStateProvider;

  @Override
  public InvestmentAssetDetailsAdapter get() {
    // Providers are read in the same order as the constructor's parameters, and this method adds
    // no null check of its own.
    return newInstance(assetTypeProvider.get(), tradeTypeListenerProvider.get(), navigatorProvider.get(), timeRangeListenerProvider.get(), tabSelectedListenerProvider.get(), visibilityListenerProvider.get(), paymentListenerProvider.get(), flippingStateProvider.get());
  }

  /**
   * Static so a caller that already holds the values can build the adapter without providers; the
   * argument order must stay in step with the constructor's.
   */
  public static InvestmentAssetDetailsAdapter newInstance(InvestmentAsset.Type assetType,
      Function1<? super InvestmentTrade.TradeType, Unit> tradeTypeListener,
      InvestmentNavigatorImpl navigator,
      Function1<? super GetPortfolioStatsParams.PortfolioTimeRange, Unit> timeRangeListener,
      Function1<? super InvestmentDetailsTabComponent.TabSelected, Unit> tabSelectedListener,
      Function1<? super Boolean, Unit> visibilityListener,
      Function2<? super AssetDetailsItem.Payment, ? super Function0<Unit>, Unit> paymentListener,
      FlippingState flippingState) {
    return new InvestmentAssetDetailsAdapter(assetType, tradeTypeListener, navigator, timeRangeListener, tabSelectedListener, visibilityListener, paymentListener, flippingState);
  }
}
