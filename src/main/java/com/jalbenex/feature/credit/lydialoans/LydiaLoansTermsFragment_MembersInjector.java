package com.jalbenex.feature.credit.lydialoans;

import com.jalbenex.feature.credit.tracking.InstantLoanEvenTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LydiaLoansTermsFragment_MembersInjector implements MembersInjector<LydiaLoansTermsFragment> {
  @InjectedFieldSignature("com.jalbenex.feature.credit.lydialoans.LydiaLoansTermsFragment.instantLoanEvenTracker")
  public static void injectTracker(LydiaLoansTermsFragment instance, InstantLoanEvenTracker tracker) {
    instance.instantLoanEvenTracker = tracker;
  }
}
