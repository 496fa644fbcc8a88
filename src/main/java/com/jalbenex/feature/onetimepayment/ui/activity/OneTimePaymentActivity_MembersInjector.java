/*
 * Member injector for OneTimePaymentActivity. The static injectTracker writes a
 * OneTimePaymentTracker straight into the activity's tracker field, and the signature annotation
 * names that field.
 */
package com.jalbenex.feature.onetimepayment.ui.activity;

import com.jalbenex.feature.onetimepayment.api.tracking.OneTimePaymentTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OneTimePaymentActivity_MembersInjector implements MembersInjector<OneTimePaymentActivity> {
  /**
   * Does nothing itself; the tracker field is set only when injectTracker is called.
   */
  @Override
  public void injectMembers(OneTimePaymentActivity instance) {
    // Injection goes through the static injectTracker.
  }

  @InjectedFieldSignature("com.jalbenex.feature.onetimepayment.ui.activity.OneTimePaymentActivity.tracker")
  public static void injectTracker(OneTimePaymentActivity instance,
      OneTimePaymentTracker tracker) {
    // A direct field write, so tracker must be visible from this package and must not be final.
    instance.tracker = tracker;
  }
}
