/*
 * Fills the single tracker field of a SubAccountChooseAmountActivity. injectMembers takes an
 * AccountTracker from the provider and passes it to the static setter, which writes the field.
 */
package com.jalbenex.feature.account.view.v2.sub;

import com.jalbenex.feature.account.view.tracking.AccountTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class SubAccountChooseAmountActivity_MembersInjector implements MembersInjector<SubAccountChooseAmountActivity> {
  /**
   * Must be set before injectMembers runs, otherwise get throws NullPointerException.
   */
  public Provider<AccountTracker> trackerProvider;

  @Override
  public void injectMembers(SubAccountChooseAmountActivity instance) {
    // One get per call, so whether activities share the tracker depends on the provider.
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.sub.SubAccountChooseAmountActivity.tracker")
  public static void injectTracker(SubAccountChooseAmountActivity instance, AccountTracker tracker) {
    instance.tracker = tracker;
  }
}
