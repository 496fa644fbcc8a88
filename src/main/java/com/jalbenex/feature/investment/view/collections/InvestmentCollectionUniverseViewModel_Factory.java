/*
 * Creates InvestmentCollectionUniverseViewModel instances. get fetches a SearchAssetsUseCase and a
 * GetAssetsCollection from the two providers, in that order, and passes them to newInstance, which
 * calls the constructor with no other logic. Each get call builds a new view model and asks each
 * provider once.
 */
package com.jalbenex.feature.investment.view.collections;

import com.jalbenex.feature.investment.usecase.GetAssetsCollection;
import com.jalbenex.feature.investment.usecase.SearchAssetsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestmentCollectionUniverseViewModel_Factory implements Factory<InvestmentCollectionUniverseViewModel> {
  /**
   * Stays null until assigned; get throws NullPointerException if either provider is unset.
   */
  public Provider<SearchAssetsUseCase> searchAssetsUseCaseProvider;

  public Provider<GetAssetsCollection> getAssetsCollectionProvider;

  @Override
  public InvestmentCollectionUniverseViewModel get() {
    return newInstance(searchAssetsUseCaseProvider.get(), getAssetsCollectionProvider.get());
  }

  public static InvestmentCollectionUniverseViewModel newInstance(
      SearchAssetsUseCase searchAssetsUseCase, GetAssetsCollection getAssetsCollection) {
    return new InvestmentCollectionUniverseViewModel(searchAssetsUseCase, getAssetsCollection);
  }
}
