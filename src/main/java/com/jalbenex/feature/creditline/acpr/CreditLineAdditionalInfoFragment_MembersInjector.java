/*
 * Fills the two injected fields of a CreditLineAdditionalInfoFragment. injectMembers resolves each
 * provider with get() and passes the resulting object to a static setter that assigns it to the
 * matching fragment field. The setters are public and static, so the same field writes can also be
 * made without a MembersInjector instance.
 */
package com.jalbenex.feature.creditline.acpr;

import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class CreditLineAdditionalInfoFragment_MembersInjector implements MembersInjector<CreditLineAdditionalInfoFragment> {
  public Provider<CreditLineEventTracker> creditLineEventTrackerProvider;
  public Provider<InstantLoanNavigator> instantLoanNavigatorProvider;

  @Override
  public void injectMembers(CreditLineAdditionalInfoFragment instance) {
    // Unlike the ACPR injector, these fields receive resolved instances, so each provider's get()
    // runs now, during injection. The tracker is set before the navigator, but neither setter
    // reads the other field, so the order has no effect.
    injectCreditLineEventTracker(instance, creditLineEventTrackerProvider.get());
    injectInstantLoanNavigator(instance, instantLoanNavigatorProvider.get());
  }

  /**
   * The signature string names the exact field this method writes; renaming that field in the
   * fragment must be matched here.
   */
  @InjectedFieldSignature("com.jalbenex.feature.creditline.acpr.CreditLineAdditionalInfoFragment.creditLineEventTracker")
  public static void injectCreditLineEventTracker(
      CreditLineAdditionalInfoFragment instance,
      CreditLineEventTracker creditLineEventTracker) {
    instance.creditLineEventTracker = creditLineEventTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.acpr.CreditLineAdditionalInfoFragment.instantLoanNavigator")
  public static void injectInstantLoanNavigator(
      CreditLineAdditionalInfoFragment instance,
      InstantLoanNavigator instantLoanNavigator) {
    instance.instantLoanNavigator = instantLoanNavigator;
  }
}
