/*
 * Builds InvestmentCatalogViewModel from four collaborators: an asset search use case, a group
 * performance use case, a sync delegate and the registration state manager. get pulls one value
 * from each provider and passes them to newInstance, which calls the constructor. The empty scope
 * metadata means the binding is unscoped, so each get builds a new view model.
 */
package com.jalbenex.feature.investment.view.catalog;

import com.jalbenex.feature.investment.InvestSyncViewModelDelegate;
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager;
import com.jalbenex.feature.investment.usecase.GetAssetsGroupsPerformances;
import com.jalbenex.feature.investment.usecase.SearchAssetsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InvestmentCatalogViewModel_Factory implements Factory<InvestmentCatalogViewModel> {
  public Provider<SearchAssetsUseCase> searchUseCaseProvider;

  public Provider<GetAssetsGroupsPerformances> performancesProvider;

  public Provider<InvestSyncViewModelDelegate> syncDelegateProvider;

  public Provider<InvestmentRegistrationStateManager> registrationStateManagerProvider;

  @Override
  public InvestmentCatalogViewModel get() {
    // Providers are read in constructor parameter order, so adding a dependency means adding a
    // provider field and extending both this call and newInstance in step.
    return newInstance(searchUseCaseProvider.get(), performancesProvider.get(), syncDelegateProvider.get(), registrationStateManagerProvider.get());
  }

  /**
   * Can build a view model without providers, for example with prepared collaborators.
   */
  public static InvestmentCatalogViewModel newInstance(SearchAssetsUseCase searchUseCase,
      GetAssetsGroupsPerformances performances, InvestSyncViewModelDelegate syncDelegate,
      InvestmentRegistrationStateManager registrationStateManager) {
    return new InvestmentCatalogViewModel(searchUseCase, performances, syncDelegate, registrationStateManager);
  }
}
