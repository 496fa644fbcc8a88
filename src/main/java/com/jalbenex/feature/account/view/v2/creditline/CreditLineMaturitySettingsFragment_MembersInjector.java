/*
 * Fills CreditLineMaturitySettingsFragment's creditLienEventTracker field. injectMembers takes one
 * tracker from eventTrackerProvider and hands it to the static setter, which can also be called
 * directly with a tracker that is already built.
 */
package com.jalbenex.feature.account.view.v2.creditline;

import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class CreditLineMaturitySettingsFragment_MembersInjector implements MembersInjector<CreditLineMaturitySettingsFragment> {
  public Provider<CreditLineEventTracker> eventTrackerProvider;

  @Override
  public void injectMembers(CreditLineMaturitySettingsFragment instance) {
    // Calling this before eventTrackerProvider is assigned throws NullPointerException, and each
    // call asks the provider for a tracker again.
    injectCreditLienEventTracker(instance, eventTrackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.creditline.CreditLineMaturitySettingsFragment.creditLienEventTracker")
  public static void injectCreditLienEventTracker(CreditLineMaturitySettingsFragment instance,
      CreditLineEventTracker eventTracker) {
    instance.creditLienEventTracker = eventTracker;
  }
}
