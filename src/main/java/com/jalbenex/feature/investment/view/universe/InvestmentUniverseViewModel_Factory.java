/*
 * Builds InvestmentUniverseViewModel from a universe-asset use case and a sync delegate. get()
 * resolves both providers, use case first, and newInstance passes them to the constructor in that
 * order.
 */
package com.jalbenex.feature.investment.view.universe;

import com.jalbenex.feature.investment.InvestSyncViewModelDelegate;
import com.jalbenex.feature.investment.usecase.GetUniverseAssetUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class InvestmentUniverseViewModel_Factory implements Factory<InvestmentUniverseViewModel> {
  public Provider<GetUniverseAssetUseCase> useCaseProvider;

  public Provider<InvestSyncViewModelDelegate> syncDelegateProvider;

  @Override
  public InvestmentUniverseViewModel get() {
    // Every call creates a new ViewModel with freshly resolved dependencies; this factory caches
    // nothing.
    return newInstance(useCaseProvider.get(), syncDelegateProvider.get());
  }

  public static InvestmentUniverseViewModel newInstance(
      GetUniverseAssetUseCase useCase, InvestSyncViewModelDelegate syncDelegate) {
    return new InvestmentUniverseViewModel(useCase, syncDelegate);
  }
}
