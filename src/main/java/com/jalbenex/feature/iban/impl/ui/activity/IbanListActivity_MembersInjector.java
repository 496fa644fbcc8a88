/*
 * Field setters Hilt uses to inject an IbanListActivity with four dependencies: an auth-check
 * navigator, the IBAN navigator, the tracker and the KYC navigator. Each one assigns straight to
 * the activity field named in its InjectedFieldSignature, so those fields must be reachable from
 * this package, and each replaces whatever the field held before.
 */
package com.jalbenex.feature.iban.impl.ui.activity;

import com.jalbenex.feature.checkauth.api.CheckAuthNavigator;
import com.jalbenex.feature.iban.navigator.IbanNavigator;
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
public final class IbanListActivity_MembersInjector implements MembersInjector<IbanListActivity> {
  // Members are injected through the static methods below.
  @Override
  public void injectMembers(IbanListActivity instance) {
    throw new UnsupportedOperationException();
  }

  // The field is spelled chechAuthNavigator, and the signature string and the setter name follow
  // that spelling, so renaming the field means changing all three together.
  @InjectedFieldSignature("com.jalbenex.feature.iban.impl.ui.activity.IbanListActivity.chechAuthNavigator")
  public static void injectChechAuthNavigator(IbanListActivity instance,
      CheckAuthNavigator checkAuthNavigator) {
    instance.chechAuthNavigator = checkAuthNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.iban.impl.ui.activity.IbanListActivity.ibanNavigator")
  public static void injectIbanNavigator(IbanListActivity instance, IbanNavigator ibanNavigator) {
    instance.ibanNavigator = ibanNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.iban.impl.ui.activity.IbanListActivity.ibanTracker")
  public static void injectIbanTracker(IbanListActivity instance, IbanTracker tracker) {
    instance.ibanTracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.iban.impl.ui.activity.IbanListActivity.kycNavigator")
  public static void injectKycNavigator(IbanListActivity instance, KycNavigator kycNavigator) {
    instance.kycNavigator = kycNavigator;
  }
}
