/*
 * Fills the five injected fields of BudgetCenterActivity. injectMembers() reads each provider
 * once, in a fixed order, and hands each value to a matching static setter that assigns the field
 * on the activity. No provider is read until injectMembers() runs, so all five public provider
 * fields must be assigned before then.
 */
package com.jalbenex.feature.budgetcenter.ui.activity;

import com.jalbenex.feature.analysis.ui.AnalysisNavigator;
import com.jalbenex.feature.budgetcenter.ui.BudgetCenterInternalNavigator;
import com.jalbenex.feature.onboardingsumeriaplus.api.OnboardingSumeriaPlusNavigator;
import com.jalbenex.feature.spendingssummary.SpendingsSummaryTracker;
import com.jalbenex.feature.spendingssummary.api.domain.ui.binder.SpendingsSummaryWidgetProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata

@DaggerGenerated
public final class BudgetCenterActivity_MembersInjector implements MembersInjector<BudgetCenterActivity> {
  /**
   * Nothing in this class sets any of these Provider fields. If one is null, injectMembers()
   * throws NullPointerException when it reaches that provider.
   */
  public Provider<AnalysisNavigator> analysisNavigatorProvider;
  public Provider<OnboardingSumeriaPlusNavigator> onboardingSumeriaPlusNavigatorProvider;
  public Provider<SpendingsSummaryWidgetProvider> spendingsSummaryWidgetProviderProvider;
  public Provider<SpendingsSummaryTracker> spendingsSummaryTrackerProvider;
  public Provider<BudgetCenterInternalNavigator> budgetCenterInternalNavigatorProvider;

  /**
   * The order is analysis navigator, onboarding navigator, widget provider, tracker, internal
   * navigator. If a provider throws, the fields before it are already set and the rest stay unset.
   */
  @Override
  public void injectMembers(BudgetCenterActivity instance) {
    injectAnalysisNavigator(instance, analysisNavigatorProvider.get());
    injectOnboardingSumeriaPlusNavigator(instance, onboardingSumeriaPlusNavigatorProvider.get());
    // The field receives the object the Provider returns, not the Provider wrapper itself.
    injectSpendingsSummaryWidgetProvider(instance, spendingsSummaryWidgetProviderProvider.get());
    injectSpendingsSummaryTracker(instance, spendingsSummaryTrackerProvider.get());
    injectBudgetCenterInternalNavigator(instance, budgetCenterInternalNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, so it cannot be private. Because the method is static, the field
   * can be set without a MembersInjector instance.
   */
  @InjectedFieldSignature("com.jalbenex.feature.budgetcenter.ui.activity.BudgetCenterActivity.analysisNavigator")
  public static void injectAnalysisNavigator(BudgetCenterActivity instance,
      AnalysisNavigator analysisNavigator) {
    instance.analysisNavigator = analysisNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.budgetcenter.ui.activity.BudgetCenterActivity.onboardingSumeriaPlusNavigator")
  public static void injectOnboardingSumeriaPlusNavigator(BudgetCenterActivity instance,
      OnboardingSumeriaPlusNavigator onboardingSumeriaPlusNavigator) {
    instance.onboardingSumeriaPlusNavigator = onboardingSumeriaPlusNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.budgetcenter.ui.activity.BudgetCenterActivity.spendingsSummaryWidgetProvider")
  public static void injectSpendingsSummaryWidgetProvider(BudgetCenterActivity instance,
      SpendingsSummaryWidgetProvider spendingsSummaryWidgetProvider) {
    instance.spendingsSummaryWidgetProvider = spendingsSummaryWidgetProvider;
  }

  @InjectedFieldSignature("com.jalbenex.feature.budgetcenter.ui.activity.BudgetCenterActivity.spendingsSummaryTracker")
  public static void injectSpendingsSummaryTracker(BudgetCenterActivity instance,
      SpendingsSummaryTracker spendingsSummaryTracker) {
    instance.spendingsSummaryTracker = spendingsSummaryTracker;
  }

  /**
   * Stores the value exactly as given, null included, with no check.
   */
  @InjectedFieldSignature("com.jalbenex.feature.budgetcenter.ui.activity.BudgetCenterActivity.budgetCenterInternalNavigator")
  public static void injectBudgetCenterInternalNavigator(BudgetCenterActivity instance,
      BudgetCenterInternalNavigator budgetCenterInternalNavigator) {
    instance.budgetCenterInternalNavigator = budgetCenterInternalNavigator;
  }
}
