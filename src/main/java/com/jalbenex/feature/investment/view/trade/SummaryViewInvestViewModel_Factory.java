/*
 * Builds SummaryViewInvestViewModel from four use-case dependencies. get() resolves each provider
 * once, in the order asset estimate, trade, synchronizer, main account, and passes the results to
 * newInstance, which calls the constructor directly.
 */
package com.jalbenex.feature.investment.view.trade;

import com.jalbenex.feature.account.usecase.GetMainAccount;
import com.jalbenex.feature.investment.usecase.InvestmentEstimateAsset;
import com.jalbenex.feature.investment.usecase.InvestmentPerformTrade;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SummaryViewInvestViewModel_Factory implements Factory<SummaryViewInvestViewModel> {
  public Provider<InvestmentEstimateAsset> assetProvider;

  public Provider<InvestmentPerformTrade> tradeProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  public Provider<GetMainAccount> accountProvider;

  @Override
  public SummaryViewInvestViewModel get() {
    // Every call creates a new ViewModel with freshly resolved dependencies; this factory caches
    // nothing.
    return newInstance(assetProvider.get(), tradeProvider.get(), synchronizerProvider.get(), accountProvider.get());
  }

  /**
   * The arguments are forwarded by position, so their order must match the ViewModel constructor.
   */
  public static SummaryViewInvestViewModel newInstance(InvestmentEstimateAsset asset,
      InvestmentPerformTrade trade, FeatureSynchronizer synchronizer,
      GetMainAccount account) {
    return new SummaryViewInvestViewModel(asset, trade, synchronizer, account);
  }
}
