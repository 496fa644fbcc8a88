/*
 * Holds the single field setter Hilt uses to inject a LydiaAccountIbanListActivity, which sets its
 * tracker.
 */
package com.jalbenex.feature.iban.impl.ui.activity;

import com.jalbenex.feature.iban.tracking.IbanTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LydiaAccountIbanListActivity_MembersInjector implements MembersInjector<LydiaAccountIbanListActivity> {
  // Members are injected through the static method below.
  @Override
  public void injectMembers(LydiaAccountIbanListActivity instance) {
    throw new UnsupportedOperationException();
  }

  // Assigns directly to the activity's ibanTracker field, so that field must be visible from this
  // package; any earlier value is replaced.
  @InjectedFieldSignature("com.jalbenex.feature.iban.impl.ui.activity.LydiaAccountIbanListActivity.ibanTracker")
  public static void injectIbanTracker(LydiaAccountIbanListActivity instance, IbanTracker tracker) {
    instance.ibanTracker = tracker;
  }
}
