/*
 * Sets the fragment's injected fields one at a time through static setters, each writing one
 * dependency straight into a field of LydiaLoansPaymentFragment.
 */
package com.jalbenex.feature.lydialoans.payments;

import com.jalbenex.feature.credit.lydialoans.LydiaLoansNavigator;
import com.jalbenex.feature.lydialoans.LydiaLoanEventTracker;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LydiaLoansPaymentFragment_MembersInjector implements MembersInjector<LydiaLoansPaymentFragment> {
  @Override
  public void injectMembers(LydiaLoansPaymentFragment instance) {
  }

  /**
   * The annotation records the fully qualified field this setter fills; because the field is
   * assigned directly from this class, it must stay accessible within the package and keep this
   * name.
   */
  @InjectedFieldSignature("com.jalbenex.feature.lydialoans.payments.LydiaLoansPaymentFragment.lydiaLoanEventTracker")
  public static void injectLydiaLoanEventTracker(LydiaLoansPaymentFragment instance,
      LydiaLoanEventTracker eventTracker) {
    instance.lydiaLoanEventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydialoans.payments.LydiaLoansPaymentFragment.lydiaLoansNavigator")
  public static void injectLydiaLoansNavigator(LydiaLoansPaymentFragment instance,
      LydiaLoansNavigator navigator) {
    // Same pattern as the other setters: a direct assignment with no checks, so whatever navigator
    // is passed, including null, is stored.
    instance.lydiaLoansNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydialoans.payments.LydiaLoansPaymentFragment.synchronizer")
  public static void injectSynchronizer(LydiaLoansPaymentFragment instance,
      FeatureSynchronizer synchronizer) {
    instance.synchronizer = synchronizer;
  }
}
