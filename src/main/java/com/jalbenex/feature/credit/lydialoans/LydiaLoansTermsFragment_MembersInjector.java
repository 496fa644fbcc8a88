/*
 * Sets LydiaLoansTermsFragment.instantLoanEvenTracker. injectMembers pulls a tracker from
 * trackerProvider and passes it to the static setter, which writes the field directly.
 */
package com.jalbenex.feature.credit.lydialoans;

import com.jalbenex.feature.credit.tracking.InstantLoanEvenTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class LydiaLoansTermsFragment_MembersInjector implements MembersInjector<LydiaLoansTermsFragment> {
  public Provider<InstantLoanEvenTracker> trackerProvider;

  @Override
  public void injectMembers(LydiaLoansTermsFragment instance) {
    // Calls get once per injection, so whether fragments share a tracker depends on the provider's
    // scope.
    injectInstantLoanEvenTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.credit.lydialoans.LydiaLoansTermsFragment.instantLoanEvenTracker")
  public static void injectInstantLoanEvenTracker(LydiaLoansTermsFragment instance, InstantLoanEvenTracker tracker) {
    instance.instantLoanEvenTracker = tracker;
  }
}
