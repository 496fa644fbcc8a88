/*
 * Gives dependency injection a way to fill eight fields of SubscriptionCreditActivity, with one
 * static method per field and each method a plain assignment onto the given instance. Each method
 * carries an InjectedFieldSignature that names the exact field it writes, which ties a method to
 * its field even when two fields share a type. No call order is needed between the methods, since
 * none of them reads a field another one writes.
 */
package com.jalbenex.feature.instantloan.ui.activity;

import com.jalbenex.core.models.Member;
import com.jalbenex.feature.credit.usecase.GetDepartments;
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator;
import com.jalbenex.feature.instantloan.domain.usecase.CreateInstantLoanProfile;
import com.jalbenex.feature.instantloan.domain.usecase.GetFloaHtmlForm;
import com.jalbenex.feature.instantloan.domain.usecase.GetInstantLoanProfile;
import com.jalbenex.feature.instantloan.domain.usecase.SubmitInstantLoanRequest;
import com.jalbenex.feature.instantloan.yc.domain.model.usecase.RequestCredit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SubscriptionCreditActivity_MembersInjector implements MembersInjector<SubscriptionCreditActivity> {
  @Override
  public void injectMembers(SubscriptionCreditActivity instance) {
    // Fields are set through the static inject methods below.
  }

  /**
   * Every setter in this class overwrites any earlier value without a check, so calling one twice
   * keeps only the last argument, and passing null leaves the field null.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.SubscriptionCreditActivity.getDepartments")
  public static void injectGetDepartments(SubscriptionCreditActivity instance,
      GetDepartments getDepartments) {
    instance.getDepartments = getDepartments;
  }

  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.SubscriptionCreditActivity.memberProvider")
  public static void injectMemberProvider(SubscriptionCreditActivity instance,
      Provider<Member> memberProvider) {
    // This assigns the Provider itself rather than a Member, so the Member is resolved whenever
    // the activity calls get(), not at injection time.
    instance.memberProvider = memberProvider;
  }

  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.SubscriptionCreditActivity.getInstantLoanProfile")
  public static void injectGetInstantLoanProfile(SubscriptionCreditActivity instance,
      GetInstantLoanProfile getInstantLoanProfile) {
    instance.getInstantLoanProfile = getInstantLoanProfile;
  }

  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.SubscriptionCreditActivity.createInstantLoanProfile")
  public static void injectCreateInstantLoanProfile(SubscriptionCreditActivity instance,
      CreateInstantLoanProfile createInstantLoanProfile) {
    instance.createInstantLoanProfile = createInstantLoanProfile;
  }

  /**
   * RequestCredit comes from a different package than the other instant loan use cases, yet it is
   * stored the same way, by direct assignment.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.SubscriptionCreditActivity.requestCredit")
  public static void injectRequestCredit(SubscriptionCreditActivity instance,
      RequestCredit requestCredit) {
    instance.requestCredit = requestCredit;
  }

  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.SubscriptionCreditActivity.submitInstantLoanRequest")
  public static void injectSubmitInstantLoanRequest(SubscriptionCreditActivity instance,
      SubmitInstantLoanRequest submitInstantLoanRequest) {
    instance.submitInstantLoanRequest = submitInstantLoanRequest;
  }

  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.SubscriptionCreditActivity.getFloaHtmlForm")
  public static void injectGetFloaHtmlForm(SubscriptionCreditActivity instance,
      GetFloaHtmlForm getFloaHtmlForm) {
    instance.getFloaHtmlForm = getFloaHtmlForm;
  }

  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.activity.SubscriptionCreditActivity.instantLoanNavigator")
  public static void injectInstantLoanNavigator(SubscriptionCreditActivity instance,
      InstantLoanNavigator instantLoanNavigator) {
    instance.instantLoanNavigator = instantLoanNavigator;
  }
}
