/*
 * Fills CreditLineAccountActivity's creditLineEventTracker field. injectMembers takes one tracker
 * from eventTrackerProvider and passes it to the static setter, which can also be called directly
 * with a tracker that is already built.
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
public final class CreditLineAccountActivity_MembersInjector implements MembersInjector<CreditLineAccountActivity> {
  public Provider<CreditLineEventTracker> eventTrackerProvider;

  @Override
  public void injectMembers(CreditLineAccountActivity instance) {
    // eventTrackerProvider must be assigned before this runs, because a null provider throws
    // NullPointerException here.
    injectCreditLineEventTracker(instance, eventTrackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.creditline.CreditLineAccountActivity.creditLineEventTracker")
  public static void injectCreditLineEventTracker(CreditLineAccountActivity instance,
      CreditLineEventTracker eventTracker) {
    instance.creditLineEventTracker = eventTracker;
  }
}
