/*
 * Fills the dependency fields of a BankHomeActivity. injectMembers asks each of the thirteen
 * providers for a value and passes it to a matching static setter. That setter writes the value
 * straight into the activity field named in its @InjectedFieldSignature. The static setters can
 * also be called on their own, for example from a test, to set a single field without any
 * provider.
 */
package com.jalbenex.home.bank.ui.activity;

import com.jalbenex.feature.abtesting.ui.ABTestingState;
import com.jalbenex.feature.account.view.popup.AccountKycLimitPopupBuilder;
import com.jalbenex.feature.account.view.tracking.AccountTracker;
import com.jalbenex.feature.budgetcenter.api.BudgetCenterNavigator;
import com.jalbenex.feature.homewidgets.tracking.HomeWidgetsTracker;
import com.jalbenex.feature.roulette.RouletteBindersProvider;
import com.jalbenex.feature.scheme.SchemeNavigator;
import com.jalbenex.feature.spendingssummary.SpendingsSummaryTracker;
import com.jalbenex.feature.spendingssummary.api.domain.ui.binder.SpendingsSummaryWidgetProvider;
import com.jalbenex.home.api.BankHomeTracker;
import com.jalbenex.home.bank.navigator.BankHomeInternalNavigator;
import com.jalbenex.lydiacardwidget.ui.binder.LydiaCardWidgetProvider;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class BankHomeActivity_MembersInjector implements MembersInjector<BankHomeActivity> {
  /**
   * Every provider field is public and set by no constructor here, so all thirteen must be
   * assigned before injectMembers runs; an unassigned one makes its get() call throw a
   * NullPointerException.
   */
  public Provider<ABTestingState> abTestingStateProvider;
  public Provider<FlippingState> flippingStateProvider;
  public Provider<BankHomeTracker> bankHomeTrackerProvider;
  public Provider<SpendingsSummaryTracker> spendingsSummaryTrackerProvider;
  public Provider<BankHomeInternalNavigator> bankHomeInternalNavigatorProvider;
  public Provider<SchemeNavigator> schemeNavigatorProvider;
  public Provider<BudgetCenterNavigator> budgetCenterNavigatorProvider;
  public Provider<AccountKycLimitPopupBuilder> accountKycLimitPopupBuilderProvider;
  public Provider<AccountTracker> accountTrackerProvider;
  public Provider<HomeWidgetsTracker> homeWidgetsTrackerProvider;
  public Provider<SpendingsSummaryWidgetProvider> spendingsSummaryWidgetProviderProvider;
  public Provider<LydiaCardWidgetProvider> lydiaCardWidgetProviderProvider;
  public Provider<RouletteBindersProvider> rouletteBindersProviderProvider;

  /**
   * Values are fetched and written one at a time in the order below, so any provider that creates
   * an object on get() does so in that order. If a get() throws, the fields after it stay unset
   * and the activity is left partly injected. A second call asks every provider again and
   * overwrites all thirteen fields.
   */
  @Override
  public void injectMembers(BankHomeActivity instance) {
    injectAbTestingState(instance, abTestingStateProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
    injectBankHomeTracker(instance, bankHomeTrackerProvider.get());
    injectSpendingsSummaryTracker(instance, spendingsSummaryTrackerProvider.get());
    injectBankHomeInternalNavigator(instance, bankHomeInternalNavigatorProvider.get());
    injectLegacySchemeNavigator(instance, schemeNavigatorProvider.get());
    injectBudgetCenterNavigator(instance, budgetCenterNavigatorProvider.get());
    injectAccountKycLimitPopupBuilder(instance, accountKycLimitPopupBuilderProvider.get());
    injectAccountTracker(instance, accountTrackerProvider.get());
    injectHomeWidgetsTracker(instance, homeWidgetsTrackerProvider.get());
    injectSpendingsSummaryWidgetProvider(instance, spendingsSummaryWidgetProviderProvider.get());
    injectLydiaCardWidgetProvider(instance, lydiaCardWidgetProviderProvider.get());
    injectRouletteBindersProvider(instance, rouletteBindersProviderProvider.get());
  }

  /**
   * Each setter here assigns directly with no null check, so a null argument is stored as null.
   * The target field must be visible from this package for the assignment to compile.
   */
  @InjectedFieldSignature("com.jalbenex.home.bank.ui.activity.BankHomeActivity.abTestingState")
  public static void injectAbTestingState(BankHomeActivity instance, ABTestingState abTestingState) {
    instance.abTestingState = abTestingState;
  }

  @InjectedFieldSignature("com.jalbenex.home.bank.ui.activity.BankHomeActivity.flippingState")
  public static void injectFlippingState(BankHomeActivity instance, FlippingState flippingState) {
    instance.flippingState = flippingState;
  }

  /**
   * The same BankHomeTracker type is also injected into ReorderAccountsActivity and
   * BankHomeCustomizationActivity, each through its own injector and provider field.
   */
  @InjectedFieldSignature("com.jalbenex.home.bank.ui.activity.BankHomeActivity.bankHomeTracker")
  public static void injectBankHomeTracker(BankHomeActivity instance,
      BankHomeTracker bankHomeTracker) {
    instance.bankHomeTracker = bankHomeTracker;
  }

  @InjectedFieldSignature("com.jalbenex.home.bank.ui.activity.BankHomeActivity.spendingsSummaryTracker")
  public static void injectSpendingsSummaryTracker(BankHomeActivity instance,
      SpendingsSummaryTracker spendingsSummaryTracker) {
    instance.spendingsSummaryTracker = spendingsSummaryTracker;
  }

  @InjectedFieldSignature("com.jalbenex.home.bank.ui.activity.BankHomeActivity.bankHomeInternalNavigator")
  public static void injectBankHomeInternalNavigator(BankHomeActivity instance,
      BankHomeInternalNavigator bankHomeInternalNavigator) {
    instance.bankHomeInternalNavigator = bankHomeInternalNavigator;
  }

  /**
   * The method and target field are named legacySchemeNavigator while the parameter and its
   * provider are named after SchemeNavigator; the annotation string, not the parameter name,
   * records which field is written.
   */
  @InjectedFieldSignature("com.jalbenex.home.bank.ui.activity.BankHomeActivity.legacySchemeNavigator")
  public static void injectLegacySchemeNavigator(BankHomeActivity instance,
      SchemeNavigator schemeNavigator) {
    instance.legacySchemeNavigator = schemeNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.home.bank.ui.activity.BankHomeActivity.budgetCenterNavigator")
  public static void injectBudgetCenterNavigator(BankHomeActivity instance,
      BudgetCenterNavigator budgetCenterNavigator) {
    instance.budgetCenterNavigator = budgetCenterNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.home.bank.ui.activity.BankHomeActivity.accountKycLimitPopupBuilder")
  public static void injectAccountKycLimitPopupBuilder(BankHomeActivity instance,
      AccountKycLimitPopupBuilder accountKycLimitPopupBuilder) {
    instance.accountKycLimitPopupBuilder = accountKycLimitPopupBuilder;
  }

  @InjectedFieldSignature("com.jalbenex.home.bank.ui.activity.BankHomeActivity.accountTracker")
  public static void injectAccountTracker(BankHomeActivity instance,
      AccountTracker accountTracker) {
    instance.accountTracker = accountTracker;
  }

  @InjectedFieldSignature("com.jalbenex.home.bank.ui.activity.BankHomeActivity.homeWidgetsTracker")
  public static void injectHomeWidgetsTracker(BankHomeActivity instance,
      HomeWidgetsTracker homeWidgetsTracker) {
    instance.homeWidgetsTracker = homeWidgetsTracker;
  }

  /**
   * This setter and the two after it are the last three calls in injectMembers, so they run only
   * if every earlier provider's get() returned.
   */
  @InjectedFieldSignature("com.jalbenex.home.bank.ui.activity.BankHomeActivity.spendingsSummaryWidgetProvider")
  public static void injectSpendingsSummaryWidgetProvider(BankHomeActivity instance,
      SpendingsSummaryWidgetProvider spendingsSummaryWidgetProvider) {
    instance.spendingsSummaryWidgetProvider = spendingsSummaryWidgetProvider;
  }

  @InjectedFieldSignature("com.jalbenex.home.bank.ui.activity.BankHomeActivity.lydiaCardWidgetProvider")
  public static void injectLydiaCardWidgetProvider(BankHomeActivity instance,
      LydiaCardWidgetProvider lydiaCardWidgetProvider) {
    instance.lydiaCardWidgetProvider = lydiaCardWidgetProvider;
  }

  /**
   * Last write of injectMembers; once it returns, all thirteen fields hold provider values.
   */
  @InjectedFieldSignature("com.jalbenex.home.bank.ui.activity.BankHomeActivity.rouletteBindersProvider")
  public static void injectRouletteBindersProvider(BankHomeActivity instance,
      RouletteBindersProvider rouletteBindersProvider) {
    instance.rouletteBindersProvider = rouletteBindersProvider;
  }
}
