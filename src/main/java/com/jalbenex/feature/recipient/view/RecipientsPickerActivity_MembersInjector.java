/*
 * Fills six fields of a RecipientsPickerActivity with dependencies. injectMembers reads one value
 * from each provider field and passes it to a static setter, which writes the matching activity
 * field. The providers are the only state this injector holds. The setters also work on their own
 * for a caller that wants to set one field directly.
 */
package com.jalbenex.feature.recipient.view;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.cashback.api.CashbackNavigator;
import com.jalbenex.feature.credit.LoanAmountProvider;
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator;
import com.jalbenex.feature.limit.domain.usecase.CheckLimits;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipientsPickerActivity_MembersInjector implements MembersInjector<RecipientsPickerActivity> {
  // The six provider fields are public and have no constructor to fill them. Each must be set
  // before injectMembers, because a null provider makes its get() call throw a
  // NullPointerException and leaves every field after it unwritten.
  public Provider<AppConfig> appConfigProvider;
  public Provider<CashbackNavigator> cashbackNavigatorProvider;
  public Provider<CheckLimits> checkLimitsProvider;
  public Provider<FlippingState> flippingStateProvider;
  public Provider<InstantLoanNavigator> instantLoanNavigatorProvider;
  public Provider<LoanAmountProvider> loanAmountProviderProvider;

  // Fields are written in this order: appConfig, cashbackNavigator, checkLimits, flippingState,
  // instantLoanNavigator, loanAmountProvider. If one provider throws, the fields before it are
  // already set and the ones after it keep whatever they held.
  @Override
  public void injectMembers(RecipientsPickerActivity instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectCashbackNavigator(instance, cashbackNavigatorProvider.get());
    injectCheckLimits(instance, checkLimitsProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
    injectInstantLoanNavigator(instance, instantLoanNavigatorProvider.get());
    injectLoanAmountProvider(instance, loanAmountProviderProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.recipient.view.RecipientsPickerActivity.appConfig")
  public static void injectAppConfig(RecipientsPickerActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.jalbenex.feature.recipient.view.RecipientsPickerActivity.cashbackNavigator")
  public static void injectCashbackNavigator(RecipientsPickerActivity instance,
      CashbackNavigator cashbackNavigator) {
    instance.cashbackNavigator = cashbackNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.recipient.view.RecipientsPickerActivity.checkLimits")
  public static void injectCheckLimits(RecipientsPickerActivity instance, CheckLimits checkLimits) {
    instance.checkLimits = checkLimits;
  }

  // The activity fields are assigned directly, so they must not be private in
  // RecipientsPickerActivity. Each setter replaces any existing value without a null check.
  @InjectedFieldSignature("com.jalbenex.feature.recipient.view.RecipientsPickerActivity.flippingState")
  public static void injectFlippingState(RecipientsPickerActivity instance, FlippingState flippingState) {
    instance.flippingState = flippingState;
  }

  @InjectedFieldSignature("com.jalbenex.feature.recipient.view.RecipientsPickerActivity.instantLoanNavigator")
  public static void injectInstantLoanNavigator(RecipientsPickerActivity instance,
      InstantLoanNavigator instantLoanNavigator) {
    instance.instantLoanNavigator = instantLoanNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.recipient.view.RecipientsPickerActivity.loanAmountProvider")
  public static void injectLoanAmountProvider(RecipientsPickerActivity instance,
      LoanAmountProvider loanAmountProvider) {
    instance.loanAmountProvider = loanAmountProvider;
  }
}
