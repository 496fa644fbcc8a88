package com.jalbenex.feature.creditline.bankconnect;

import com.jalbenex.feature.creditline.CreditLineNavigatorImpl;
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreditLineBankConnectFragment_MembersInjector implements MembersInjector<CreditLineBankConnectFragment> {
  /**
   * Each method here writes one fragment field directly, so those fields must stay non-private.
   * None relies on another having run.
   */
  @InjectedFieldSignature("com.jalbenex.feature.creditline.bankconnect.CreditLineBankConnectFragment.eventTracker")
  public static void injectEventTracker(CreditLineBankConnectFragment instance,
      CreditLineEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  /**
   * Takes the concrete CreditLineNavigatorImpl rather than an interface, so the graph needs a
   * binding for that exact class.
   */
  @InjectedFieldSignature("com.jalbenex.feature.creditline.bankconnect.CreditLineBankConnectFragment.navigator")
  public static void injectNavigator(CreditLineBankConnectFragment instance,
      CreditLineNavigatorImpl navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.bankconnect.CreditLineBankConnectFragment.instantLoanNavigator")
  public static void injectInstantLoanNavigator(
      CreditLineBankConnectFragment instance,
      InstantLoanNavigator instantLoanNavigator) {
    instance.instantLoanNavigator = instantLoanNavigator;
  }

  /**
   * The synchronizer is injected into the fragment as well as passed to the view model through its
   * factory.
   */
  @InjectedFieldSignature("com.jalbenex.feature.creditline.bankconnect.CreditLineBankConnectFragment.synchronizer")
  public static void injectSynchronizer(CreditLineBankConnectFragment instance,
      FeatureSynchronizer synchronizer) {
    instance.synchronizer = synchronizer;
  }
}
