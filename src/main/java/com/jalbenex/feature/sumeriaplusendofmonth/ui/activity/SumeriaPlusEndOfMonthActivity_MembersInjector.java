/*
 * Assigns each dependency straight into a field of the activity, with one static method per field
 * that takes the activity and the resolved value. The interface method injectMembers is not part
 * of this path and throws if called. Because each static method writes the field directly, the
 * activity's fields must be visible from this package. No method checks for null, so a null
 * argument leaves the matching field null.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.activity;

import com.jalbenex.feature.budgetcenter.api.BudgetCenterNavigator;
import com.jalbenex.feature.payment.view.PaymentErrorPopupBuilder;
import com.jalbenex.feature.sumeriaplusendofmonth.api.tracking.SumeriaPlusEndOfMonthTracker;
import com.jalbenex.feature.sumeriaplusendofmonth.ui.SumeriaPlusEndOfMonthInternalNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SumeriaPlusEndOfMonthActivity_MembersInjector implements MembersInjector<SumeriaPlusEndOfMonthActivity> {
  // No providers are held here; injection goes through the static injectors below.
  @Override
  public void injectMembers(SumeriaPlusEndOfMonthActivity instance) {
    // A caller going through the MembersInjector interface gets an UnsupportedOperationException
    // rather than an injected activity.
    throw new UnsupportedOperationException();
  }

  /**
   * The annotation names the fully qualified field that this method assigns.
   */
  @InjectedFieldSignature("com.jalbenex.feature.sumeriaplusendofmonth.ui.activity.SumeriaPlusEndOfMonthActivity.budgetCenterNavigator")
  public static void injectBudgetCenterNavigator(SumeriaPlusEndOfMonthActivity instance,
      BudgetCenterNavigator budgetCenterNavigator) {
    instance.budgetCenterNavigator = budgetCenterNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.sumeriaplusendofmonth.ui.activity.SumeriaPlusEndOfMonthActivity.paymentErrorPopupBuilder")
  public static void injectPaymentErrorPopupBuilder(SumeriaPlusEndOfMonthActivity instance,
      PaymentErrorPopupBuilder paymentErrorPopupBuilder) {
    instance.paymentErrorPopupBuilder = paymentErrorPopupBuilder;
  }

  @InjectedFieldSignature("com.jalbenex.feature.sumeriaplusendofmonth.ui.activity.SumeriaPlusEndOfMonthActivity.sumeriaPlusEndOfMonthInternalNavigator")
  public static void injectSumeriaPlusEndOfMonthInternalNavigator(SumeriaPlusEndOfMonthActivity instance,
      SumeriaPlusEndOfMonthInternalNavigator sumeriaPlusEndOfMonthInternalNavigator) {
    instance.sumeriaPlusEndOfMonthInternalNavigator = sumeriaPlusEndOfMonthInternalNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.sumeriaplusendofmonth.ui.activity.SumeriaPlusEndOfMonthActivity.sumeriaPlusEndOfMonthTracker")
  public static void injectSumeriaPlusEndOfMonthTracker(SumeriaPlusEndOfMonthActivity instance,
      SumeriaPlusEndOfMonthTracker tracker) {
    // The parameter is named differently from the field, but the value lands in the tracker field
    // named in the annotation above.
    instance.sumeriaPlusEndOfMonthTracker = tracker;
  }
}
