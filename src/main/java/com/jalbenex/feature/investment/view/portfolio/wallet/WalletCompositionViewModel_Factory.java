/*
 * Builds a WalletCompositionViewModel from nine dependencies. get reads each provider once, in
 * declaration order, and passes the values by position to newInstance, which hands them to the
 * constructor in the same order. The factory keeps no instance, so each get call yields a new view
 * model with fresh values from the providers.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.investment.InvestSyncViewModelDelegate;
import com.jalbenex.feature.investment.usecase.GetAssetsCollection;
import com.jalbenex.feature.investment.usecase.GetAssetsGroups;
import com.jalbenex.feature.investment.usecase.GetAssetsGroupsPerformances;
import com.jalbenex.feature.investment.usecase.GetInvestAccount;
import com.jalbenex.feature.investment.usecase.ObserveInvestAccount;
import com.jalbenex.feature.investment.usecase.SearchAssetsUseCase;
import com.jalbenex.feature.usingmean.CardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletCompositionViewModel_Factory implements Factory<WalletCompositionViewModel> {
  /**
   * The nine providers match the constructor parameters one to one. Adding a dependency means
   * adding a field here, a get call in get and a parameter in newInstance, all in the same
   * position.
   */
  public Provider<GetAssetsGroups> groupsProvider;

  public Provider<GetAssetsCollection> collectionProvider;

  public Provider<GetAssetsGroupsPerformances> performancesProvider;

  public Provider<GetInvestAccount> accountProvider;

  public Provider<SharedPreferencesManager> preferencesManagerProvider;

  public Provider<CardManager> cardManagerProvider;

  public Provider<SearchAssetsUseCase> searchAssetsUseCaseProvider;

  public Provider<ObserveInvestAccount> observeAccountProvider;

  public Provider<InvestSyncViewModelDelegate> syncDelegateProvider;

  /**
   * All nine provider fields must be assigned before this runs. A null provider throws on get and
   * no view model is built.
   */
  @Override
  public WalletCompositionViewModel get() {
    return newInstance(groupsProvider.get(), collectionProvider.get(), performancesProvider.get(), accountProvider.get(), preferencesManagerProvider.get(), cardManagerProvider.get(), searchAssetsUseCaseProvider.get(), observeAccountProvider.get(), syncDelegateProvider.get());
  }

  /**
   * Lets callers that already hold the dependencies build the view model without any providers.
   */
  public static WalletCompositionViewModel newInstance(GetAssetsGroups groups,
      GetAssetsCollection collection, GetAssetsGroupsPerformances performances,
      GetInvestAccount account, SharedPreferencesManager preferencesManager,
      CardManager cardManager, SearchAssetsUseCase searchAssetsUseCase,
      ObserveInvestAccount observeAccount, InvestSyncViewModelDelegate syncDelegate) {
    return new WalletCompositionViewModel(groups, collection, performances, account, preferencesManager, cardManager, searchAssetsUseCase, observeAccount, syncDelegate);
  }
}
