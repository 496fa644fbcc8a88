/*
 * Supplies LimitWithdrawalActivity with its limit and IBAN trackers: two providers are held from
 * construction, and each injectMembers call gets a value from both and writes it via the per-field
 * static setters, limit tracker before IBAN tracker.
 */
package com.jalbenex.feature.ui.activity;

import com.jalbenex.feature.iban.tracking.IbanTracker;
import com.jalbenex.feature.ui.tracking.LimitTracker;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LimitWithdrawalActivity_MembersInjector implements MembersInjector<LimitWithdrawalActivity> {
  private final Provider<LimitTracker> limitTrackerProvider;

  private final Provider<IbanTracker> ibanTrackerProvider;

  public LimitWithdrawalActivity_MembersInjector(Provider<LimitTracker> limitTrackerProvider,
      Provider<IbanTracker> ibanTrackerProvider) {
    this.limitTrackerProvider = limitTrackerProvider;
    this.ibanTrackerProvider = ibanTrackerProvider;
  }

  @Override
  public void injectMembers(LimitWithdrawalActivity instance) {
    // Each setter is a lone assignment, so the order of these two calls affects nothing but which
    // provider is asked first.
    injectLimitTracker(instance, limitTrackerProvider.get());
    injectIbanTracker(instance, ibanTrackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.ui.activity.LimitWithdrawalActivity.limitTracker")
  public static void injectLimitTracker(LimitWithdrawalActivity instance,
      LimitTracker limitTracker) {
    instance.limitTracker = limitTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.ui.activity.LimitWithdrawalActivity.ibanTracker")
  public static void injectIbanTracker(LimitWithdrawalActivity instance, IbanTracker ibanTracker) {
    // No check on the argument; the field receives it as given.
    instance.ibanTracker = ibanTracker;
  }
}
