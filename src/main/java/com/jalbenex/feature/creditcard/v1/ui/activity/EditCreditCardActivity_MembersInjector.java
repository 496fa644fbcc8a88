/*
 * Fills the cardTracker field of an EditCreditCardActivity: injectMembers takes a
 * CreditCardTracker from trackerProvider, and injectCardTracker assigns it directly, so that field
 * must stay non-private and visible in this package.
 */
package com.jalbenex.feature.creditcard.v1.ui.activity;

import com.jalbenex.feature.creditcard.v1.tracking.CreditCardTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditCreditCardActivity_MembersInjector implements MembersInjector<EditCreditCardActivity> {
  private final Provider<CreditCardTracker> trackerProvider;

  public EditCreditCardActivity_MembersInjector(Provider<CreditCardTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(EditCreditCardActivity instance) {
    // The provider is queried on each call, so a repeated injection replaces the tracker with
    // whatever the provider returns at that time.
    injectCardTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditcard.v1.ui.activity.EditCreditCardActivity.cardTracker")
  public static void injectCardTracker(EditCreditCardActivity instance, CreditCardTracker tracker) {
    instance.cardTracker = tracker;
  }
}
