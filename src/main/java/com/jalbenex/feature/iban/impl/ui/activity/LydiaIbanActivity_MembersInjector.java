/*
 * Holds the field setters Hilt uses to inject a LydiaIbanActivity, one for the tracker and one for
 * the KYC navigator. Each setter writes straight to the activity field named in its
 * InjectedFieldSignature, so those fields must be visible from this package.
 */
package com.jalbenex.feature.iban.impl.ui.activity;

import com.jalbenex.feature.iban.tracking.IbanTracker;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;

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
public final class LydiaIbanActivity_MembersInjector implements MembersInjector<LydiaIbanActivity> {
  // Members are injected through the static methods below.
  @Override
  public void injectMembers(LydiaIbanActivity instance) {
    throw new UnsupportedOperationException();
  }

  // Replaces any earlier value; nothing here checks for null.
  @InjectedFieldSignature("com.jalbenex.feature.iban.impl.ui.activity.LydiaIbanActivity.ibanTracker")
  public static void injectIbanTracker(LydiaIbanActivity instance, IbanTracker tracker) {
    instance.ibanTracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.iban.impl.ui.activity.LydiaIbanActivity.kycNavigator")
  public static void injectKycNavigator(LydiaIbanActivity instance, KycNavigator kycNavigator) {
    instance.kycNavigator = kycNavigator;
  }
}
