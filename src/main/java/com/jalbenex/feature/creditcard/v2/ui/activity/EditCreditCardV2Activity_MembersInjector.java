/*
 * Fills EditCreditCardV2Activity's tracker field: injectMembers takes a CreditCardTracker from
 * trackerProvider and passes it to the static injectTracker, which writes it straight into the
 * activity.
 */
package com.jalbenex.feature.creditcard.v2.ui.activity;

import com.jalbenex.feature.creditcard.v1.tracking.CreditCardTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditCreditCardV2Activity_MembersInjector implements MembersInjector<EditCreditCardV2Activity> {
  public javax.inject.Provider<CreditCardTracker> trackerProvider;

  @Override
  public void injectMembers(EditCreditCardV2Activity instance) {
    injectTracker(instance, trackerProvider.get());
  }

  // injectTracker assigns instance.tracker directly, so that field has to stay visible from this
  // package; a private field would not compile here.
  @InjectedFieldSignature("com.jalbenex.feature.creditcard.v2.ui.activity.EditCreditCardV2Activity.tracker")
  public static void injectTracker(EditCreditCardV2Activity instance, CreditCardTracker tracker) {
    instance.tracker = tracker;
  }
}
