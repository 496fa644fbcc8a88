/*
 * Injects the limit tracker and IBAN tracker into a LimitCardTopUpActivity. Both providers come in
 * through the constructor; injectMembers gets one value from each and writes it through a static
 * setter per field, limit tracker first.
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
public final class LimitCardTopUpActivity_MembersInjector implements MembersInjector<LimitCardTopUpActivity> {
  private final Provider<LimitTracker> limitTrackerProvider;

  private final Provider<IbanTracker> ibanTrackerProvider;

  public LimitCardTopUpActivity_MembersInjector(Provider<LimitTracker> limitTrackerProvider,
      Provider<IbanTracker> ibanTrackerProvider) {
    this.limitTrackerProvider = limitTrackerProvider;
    this.ibanTrackerProvider = ibanTrackerProvider;
  }

  @Override
  public void injectMembers(LimitCardTopUpActivity instance) {
    // Each call fetches again from both providers; calling injectMembers twice overwrites both
    // fields.
    injectLimitTracker(instance, limitTrackerProvider.get());
    injectIbanTracker(instance, ibanTrackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.ui.activity.LimitCardTopUpActivity.limitTracker")
  public static void injectLimitTracker(LimitCardTopUpActivity instance, LimitTracker limitTracker) {
    instance.limitTracker = limitTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.ui.activity.LimitCardTopUpActivity.ibanTracker")
  public static void injectIbanTracker(LimitCardTopUpActivity instance, IbanTracker ibanTracker) {
    // Writes the field straight from this package, which the field's access level must allow.
    instance.ibanTracker = ibanTracker;
  }
}
