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
   * Direct field access means eventTracker, navigator and synchronizer cannot be private.
   */
  @InjectedFieldSignature
  public static void injectEventTracker(LydiaLoansPaymentFragment instance,
      LydiaLoanEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature
  public static void injectNavigator(LydiaLoansPaymentFragment instance,
      LydiaLoansNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature
  public static void injectSynchronizer(LydiaLoansPaymentFragment instance,
      FeatureSynchronizer synchronizer) {
    instance.synchronizer = synchronizer;
  }
}
