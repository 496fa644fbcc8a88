/*
 * Sets TinkConnectFragment's tracker field from a BankConnectTracker provider. injectMembers
 * fetches a tracker on each call and assigns it through the static injectTracker.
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
public final class TinkConnectFragment_MembersInjector implements MembersInjector<TinkConnectFragment> {
  private final Provider<BankConnectTracker> trackerProvider;

  public TinkConnectFragment_MembersInjector(Provider<BankConnectTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(TinkConnectFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  // The annotation names the target field. injectTracker can also be called directly with a known
  // tracker, and it overwrites any value already in the field.
  @InjectedFieldSignature("com.jalbenex.feature.bankconnect.tink.view.TinkConnectFragment.tracker")
  public static void injectTracker(TinkConnectFragment instance, BankConnectTracker tracker) {
    instance.tracker = tracker;
  }
}
