package com.jalbenex.feature.instantloan.acpr.ui.activity;

import com.jalbenex.core.models.Member;
import com.jalbenex.feature.credit.acpr.tracking.ACPREventTracker;
import com.jalbenex.feature.credit.lydialoans.LydiaLoansNavigator;
import com.jalbenex.feature.credit.tracking.InstantLoanEvenTracker;
import com.jalbenex.feature.creditline.api.CreditLineNavigator;
import com.jalbenex.feature.instantloan.ui.navigator.InstantLoanNavigatorImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoanInterviewActivity_MembersInjector implements MembersInjector<LoanInterviewActivity> {
  /**
   * The signature string records the full field name; it must still match if the field is renamed
   * or moved.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.acpr.ui.activity.LoanInterviewActivity.acprEventTracker")
  public static void injectAcprEventTracker(LoanInterviewActivity instance,
      ACPREventTracker acprEventTracker) {
    instance.acprEventTracker = acprEventTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.instantloan.acpr.ui.activity.LoanInterviewActivity.creditLineNavigator")
  public static void injectCreditLineNavigator(LoanInterviewActivity instance,
      CreditLineNavigator creditLineNavigator) {
    instance.creditLineNavigator = creditLineNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.instantloan.acpr.ui.activity.LoanInterviewActivity.instantLoanEvenTracker")
  public static void injectInstantLoanEvenTracker(LoanInterviewActivity instance,
      InstantLoanEvenTracker instantLoanEvenTracker) {
    instance.instantLoanEvenTracker = instantLoanEvenTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.instantloan.acpr.ui.activity.LoanInterviewActivity.instantLoanNavigator")
  public static void injectInstantLoanNavigator(LoanInterviewActivity instance,
      InstantLoanNavigatorImpl instantLoanNavigator) {
    // Takes the concrete InstantLoanNavigatorImpl rather than an interface, so the field must be
    // declared with that class type.
    instance.instantLoanNavigator = instantLoanNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.instantloan.acpr.ui.activity.LoanInterviewActivity.lydiaLoansNavigator")
  public static void injectLydiaLoansNavigator(LoanInterviewActivity instance,
      LydiaLoansNavigator lydiaLoansNavigator) {
    instance.lydiaLoansNavigator = lydiaLoansNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.instantloan.acpr.ui.activity.LoanInterviewActivity.memberProvider")
  public static void injectMemberProvider(LoanInterviewActivity instance,
      Provider<Member> memberProvider) {
    // Stores the Provider itself, not a Member, so the activity obtains a Member only when it
    // calls get() on it.
    instance.memberProvider = memberProvider;
  }
}
