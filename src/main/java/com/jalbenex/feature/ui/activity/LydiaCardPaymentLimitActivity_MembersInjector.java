/*
 * Injects a LydiaCardPaymentLimitActivity's limit and IBAN trackers. The constructor keeps a
 * provider for each; injectMembers pulls one value per provider and assigns it through the
 * matching static setter, which other code may also call to set a field alone.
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
public final class LydiaCardPaymentLimitActivity_MembersInjector implements MembersInjector<LydiaCardPaymentLimitActivity> {
  private final Provider<LimitTracker> limitTrackerProvider;

  private final Provider<IbanTracker> ibanTrackerProvider;

  public LydiaCardPaymentLimitActivity_MembersInjector(Provider<LimitTracker> limitTrackerProvider,
      Provider<IbanTracker> ibanTrackerProvider) {
    this.limitTrackerProvider = limitTrackerProvider;
    this.ibanTrackerProvider = ibanTrackerProvider;
  }

  @Override
  public void injectMembers(LydiaCardPaymentLimitActivity instance) {
    // Providers are asked on every call rather than once at construction, so repeated injection
    // replaces both fields with current values from the bindings.
    injectLimitTracker(instance, limitTrackerProvider.get());
    injectIbanTracker(instance, ibanTrackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.ui.activity.LydiaCardPaymentLimitActivity.limitTracker")
  public static void injectLimitTracker(LydiaCardPaymentLimitActivity instance,
      LimitTracker limitTracker) {
    // Assigns the non-private field directly; the annotation above gives its fully qualified name.
    instance.limitTracker = limitTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.ui.activity.LydiaCardPaymentLimitActivity.ibanTracker")
  public static void injectIbanTracker(LydiaCardPaymentLimitActivity instance,
      IbanTracker ibanTracker) {
    instance.ibanTracker = ibanTracker;
  }
}
