/*
 * Creates BudgetCenterViewModel objects for Dagger from seven dependencies. get() resolves each
 * Provider field and hands the results to the static newInstance, which only calls the
 * constructor. Every field has to be set before get() runs.
 */
package com.jalbenex.feature.budgetcenter.ui.viewmodel;

import com.jalbenex.feature.account.usecase.ObserveAccountsV2;
import com.jalbenex.feature.history.domain.usecase.GetHistoryTopStats;
import com.jalbenex.feature.history.domain.usecase.GetTotalSaved;
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.GetOnboardingSteps;
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.OnboardingSumeriaPlusTracker;
import com.jalbenex.feature.spendingssummary.api.domain.usecase.ObserveSpendingWidgetGraphData;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BudgetCenterViewModel_Factory implements Factory<BudgetCenterViewModel> {
  /**
   * The providers are public and mutable, and no constructor here fills them. Whatever builds this
   * factory must assign all seven, or get() fails with a NullPointerException.
   */
  public Provider<GetOnboardingSteps> getOnboardingStepsProvider;

  public Provider<OnboardingSumeriaPlusTracker> onboardingSumeriaPlusTrackerProvider;

  public Provider<ObserveSpendingWidgetGraphData> spendingWidgetGraphDataProvider;

  public Provider<GetHistoryTopStats> historyTopStatsProvider;

  public Provider<ObserveAccountsV2> accountsV2Provider;

  public Provider<GetTotalSaved> totalSavedProvider;

  public Provider<FlippingState> flippingStateProvider;

  @Override
  public BudgetCenterViewModel get() {
    // Providers are read left to right in constructor order, once per call, and each call returns
    // a new BudgetCenterViewModel.
    return newInstance(getOnboardingStepsProvider.get(), onboardingSumeriaPlusTrackerProvider.get(), spendingWidgetGraphDataProvider.get(), historyTopStatsProvider.get(), accountsV2Provider.get(), totalSavedProvider.get(), flippingStateProvider.get());
  }

  /**
   * Passes its arguments through unchanged. If BudgetCenterViewModel's constructor gains, loses or
   * reorders a parameter, this list and the call in get() must change with it.
   */
  public static BudgetCenterViewModel newInstance(GetOnboardingSteps getOnboardingSteps,
      OnboardingSumeriaPlusTracker onboardingSumeriaPlusTracker,
      ObserveSpendingWidgetGraphData spendingWidgetGraphData, GetHistoryTopStats historyTopStats,
      ObserveAccountsV2 accountsV2, GetTotalSaved totalSaved, FlippingState flippingState) {
    return new BudgetCenterViewModel(getOnboardingSteps, onboardingSumeriaPlusTracker, spendingWidgetGraphData, historyTopStats, accountsV2, totalSaved, flippingState);
  }
}
