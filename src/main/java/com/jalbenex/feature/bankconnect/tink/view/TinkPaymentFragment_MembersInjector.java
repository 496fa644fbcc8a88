/*
 * Fills TinkPaymentFragment's tracker field. injectMembers pulls a BankConnectTracker from the
 * provider on every call and passes it to the static injectTracker.
 */
package com.jalbenex.feature.bankconnect.tink.view;

import com.jalbenex.feature.bankconnect.tracking.BankConnectTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TinkPaymentFragment_MembersInjector implements MembersInjector<TinkPaymentFragment> {
  private final Provider<BankConnectTracker> trackerProvider;

  public TinkPaymentFragment_MembersInjector(Provider<BankConnectTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(TinkPaymentFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  // The annotation records the field this writes. Calling injectTracker directly with a tracker
  // replaces whatever value the field already held.
  @InjectedFieldSignature("com.jalbenex.feature.bankconnect.tink.view.TinkPaymentFragment.tracker")
  public static void injectTracker(TinkPaymentFragment instance, BankConnectTracker tracker) {
    instance.tracker = tracker;
  }
}
