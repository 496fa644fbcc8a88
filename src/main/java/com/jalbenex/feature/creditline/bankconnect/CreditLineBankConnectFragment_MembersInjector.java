/*
 * Fills the four injected fields of a CreditLineBankConnectFragment. injectMembers resolves each
 * provider with get() and hands the result to the matching static setter, which writes the field.
 * The event tracker, the concrete credit line navigator, the instant loan navigator and the
 * feature synchronizer are all set in one pass.
 */
package com.jalbenex.feature.creditline.bankconnect;

import com.jalbenex.feature.creditline.CreditLineNavigatorImpl;
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class CreditLineBankConnectFragment_MembersInjector implements MembersInjector<CreditLineBankConnectFragment> {
  /**
   * One provider per injected field; each must be set before injectMembers runs, or the get() call
   * on it throws a NullPointerException.
   */
  public Provider<CreditLineEventTracker> eventTrackerProvider;
  public Provider<CreditLineNavigatorImpl> navigatorProvider;
  public Provider<InstantLoanNavigator> instantLoanNavigatorProvider;
  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public void injectMembers(CreditLineBankConnectFragment instance) {
    // Every provider is resolved here, at injection time, and the fields are written in
    // declaration order; none of the setters reads another field, so the order only affects when
    // each get() runs.
    injectCreditLineEventTracker(instance, eventTrackerProvider.get());
    injectCreditLineNavigator(instance, navigatorProvider.get());
    injectInstantLoanNavigator(instance, instantLoanNavigatorProvider.get());
    injectSynchronizer(instance, synchronizerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.bankconnect.CreditLineBankConnectFragment.creditLineEventTracker")
  public static void injectCreditLineEventTracker(CreditLineBankConnectFragment instance,
      CreditLineEventTracker eventTracker) {
    instance.creditLineEventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.bankconnect.CreditLineBankConnectFragment.creditLineNavigator")
  public static void injectCreditLineNavigator(CreditLineBankConnectFragment instance,
      CreditLineNavigatorImpl navigator) {
    // The field receives the concrete CreditLineNavigatorImpl type, so the fragment can reach
    // members beyond any interface it implements.
    instance.creditLineNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.bankconnect.CreditLineBankConnectFragment.instantLoanNavigator")
  public static void injectInstantLoanNavigator(
      CreditLineBankConnectFragment instance,
      InstantLoanNavigator instantLoanNavigator) {
    instance.instantLoanNavigator = instantLoanNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.bankconnect.CreditLineBankConnectFragment.synchronizer")
  public static void injectSynchronizer(CreditLineBankConnectFragment instance,
      FeatureSynchronizer synchronizer) {
    instance.synchronizer = synchronizer;
  }
}
