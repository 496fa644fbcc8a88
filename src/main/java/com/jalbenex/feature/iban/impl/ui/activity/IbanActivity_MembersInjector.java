/*
 * Holds the field setters Hilt uses to inject an IbanActivity, one for the tracker and one for the
 * KYC navigator. Each setter writes straight to the activity field named in its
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
public final class IbanActivity_MembersInjector implements MembersInjector<IbanActivity> {
  // Members are injected through the static methods below.
  @Override
  public void injectMembers(IbanActivity instance) {
    throw new UnsupportedOperationException();
  }

  // Replaces any earlier value; nothing here checks for null.
  @InjectedFieldSignature("com.jalbenex.feature.iban.impl.ui.activity.IbanActivity.ibanTracker")
  public static void injectIbanTracker(IbanActivity instance, IbanTracker tracker) {
    instance.ibanTracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.iban.impl.ui.activity.IbanActivity.kycNavigator")
  public static void injectKycNavigator(IbanActivity instance, KycNavigator kycNavigator) {
    instance.kycNavigator = kycNavigator;
  }
}
