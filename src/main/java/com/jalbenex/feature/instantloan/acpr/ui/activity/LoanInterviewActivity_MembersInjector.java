/*
 * Fills the injected fields of a LoanInterviewActivity. injectMembers reads each provider field
 * and passes the result to a static helper that assigns one activity field, and the static helpers
 * can also be called directly with ready values. Five fields get resolved instances, while member
 * receives the Provider itself. All six provider fields must be assigned before injectMembers
 * runs.
 */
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
   * Each of these six providers is read once per injectMembers call, except
   * memberProviderProvider, which is handed over unread.
   */
  public Provider<ACPREventTracker> acprEventTrackerProvider;
  public Provider<CreditLineNavigator> creditLineNavigatorProvider;
  public Provider<InstantLoanEvenTracker> instantLoanEvenTrackerProvider;
  public Provider<InstantLoanNavigatorImpl> instantLoanNavigatorProvider;
  public Provider<LydiaLoansNavigator> lydiaLoansNavigatorProvider;
  public Provider<Member> memberProviderProvider;

  @Override
  public void injectMembers(LoanInterviewActivity instance) {
    // Any provider field still null here throws NullPointerException partway through, leaving
    // earlier fields assigned and later ones untouched.
    injectAcprEventTracker(instance, acprEventTrackerProvider.get());
    injectCreditLineNavigator(instance, creditLineNavigatorProvider.get());
    injectInstantLoanEventTracker(instance, instantLoanEvenTrackerProvider.get());
    injectInstantLoanNavigator(instance, instantLoanNavigatorProvider.get());
    injectLydiaLoansNavigator(instance, lydiaLoansNavigatorProvider.get());
    // Passes the provider instead of calling get, so the activity resolves a Member only when it
    // asks, and gets whatever the provider yields at that moment.
    injectMember(instance, memberProviderProvider);
  }

  /**
   * Each helper is a plain field write with no null check, so a null argument leaves the activity
   * field null.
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

  @InjectedFieldSignature("com.jalbenex.feature.instantloan.acpr.ui.activity.LoanInterviewActivity.instantLoanEventTracker")
  public static void injectInstantLoanEventTracker(LoanInterviewActivity instance,
      InstantLoanEvenTracker instantLoanEvenTracker) {
    instance.instantLoanEventTracker = instantLoanEvenTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.instantloan.acpr.ui.activity.LoanInterviewActivity.instantLoanNavigator")
  public static void injectInstantLoanNavigator(LoanInterviewActivity instance,
      InstantLoanNavigatorImpl instantLoanNavigator) {
    instance.instantLoanNavigator = instantLoanNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.instantloan.acpr.ui.activity.LoanInterviewActivity.lydiaLoansNavigator")
  public static void injectLydiaLoansNavigator(LoanInterviewActivity instance,
      LydiaLoansNavigator lydiaLoansNavigator) {
    instance.lydiaLoansNavigator = lydiaLoansNavigator;
  }

  /**
   * Unlike the other helpers, this stores a Provider<Member>, so the activity field holds a
   * Provider and not a Member.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.acpr.ui.activity.LoanInterviewActivity.member")
  public static void injectMember(LoanInterviewActivity instance,
      Provider<Member> memberProvider) {
    instance.member = memberProvider;
  }
}
