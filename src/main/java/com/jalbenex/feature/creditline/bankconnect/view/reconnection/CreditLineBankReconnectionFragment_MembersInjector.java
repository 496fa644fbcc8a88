/*
 * Fills the four injected fields of CreditLineBankReconnectionFragment. injectMembers takes one
 * value from each provider field and hands it to a static setter, which assigns the matching
 * fragment field directly. The setters can also be called on their own. Each
 * @InjectedFieldSignature ties a setter to the fragment field it writes. All four providers must
 * be set before injectMembers runs, or it throws NullPointerException.
 */
package com.jalbenex.feature.creditline.bankconnect.view.reconnection;

import com.jalbenex.feature.creditline.api.CreditLineNavigator;
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class CreditLineBankReconnectionFragment_MembersInjector implements MembersInjector<CreditLineBankReconnectionFragment> {
  public Provider<CreditLineEventTracker> eventTrackerProvider;
  public Provider<CreditLineNavigator> navigatorProvider;
  public Provider<InstantLoanNavigator> instantLoanNavigatorProvider;
  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public void injectMembers(CreditLineBankReconnectionFragment instance) {
    // Fields are filled in a fixed order: tracker, navigator, instant-loan navigator,
    // synchronizer. Each provider's get is called once per injection.
    injectCreditLineEventTracker(instance, eventTrackerProvider.get());
    injectCreditLineNavigator(instance, navigatorProvider.get());
    injectInstantLoanNavigator(instance, instantLoanNavigatorProvider.get());
    injectSynchronizer(instance, synchronizerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.bankconnect.view.reconnection.CreditLineBankReconnectionFragment.creditLineEventTracker")
  public static void injectCreditLineEventTracker(CreditLineBankReconnectionFragment instance, CreditLineEventTracker eventTracker) {
    // Assigns the fragment field directly, so that field must not be private; the value is not
    // null-checked.
    instance.creditLineEventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.bankconnect.view.reconnection.CreditLineBankReconnectionFragment.creditLineNavigator")
  public static void injectCreditLineNavigator(CreditLineBankReconnectionFragment instance, CreditLineNavigator navigator) {
    instance.creditLineNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.bankconnect.view.reconnection.CreditLineBankReconnectionFragment.instantLoanNavigator")
  public static void injectInstantLoanNavigator(CreditLineBankReconnectionFragment instance, InstantLoanNavigator instantLoanNavigator) {
    instance.instantLoanNavigator = instantLoanNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.bankconnect.view.reconnection.CreditLineBankReconnectionFragment.synchronizer")
  public static void injectSynchronizer(CreditLineBankReconnectionFragment instance, FeatureSynchronizer synchronizer) {
    instance.synchronizer = synchronizer;
  }
}
