/*
 * Fills KycQesOtpActivity's navigator and tracker fields from two providers. injectMembers gets
 * the navigator before the tracker and assigns each through a static method that writes the field
 * directly. The fields therefore must be reachable from this package.
 */
package com.jalbenex.feature.kycsign.view;

import com.jalbenex.feature.kyc.KycInternalNavigator;
import com.jalbenex.feature.kycsign.tracking.KycQesTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class KycQesOtpActivity_MembersInjector implements MembersInjector<KycQesOtpActivity> {
  /**
   * Both providers must be assigned before injectMembers. A failure while fetching the tracker
   * leaves the navigator already set.
   */
  public Provider<KycInternalNavigator> navigatorProvider;
  public Provider<KycQesTracker> trackerProvider;

  @Override
  public void injectMembers(KycQesOtpActivity instance) {
    injectKycInternalNavigator(instance, navigatorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * The annotation names the field this method writes. injectMembers calls it, and it can also be
   * called separately.
   */
  @InjectedFieldSignature("com.jalbenex.feature.kycsign.view.KycQesOtpActivity.kycInternalNavigator")
  public static void injectKycInternalNavigator(KycQesOtpActivity instance, KycInternalNavigator navigator) {
    instance.kycInternalNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycsign.view.KycQesOtpActivity.tracker")
  public static void injectTracker(KycQesOtpActivity instance, KycQesTracker tracker) {
    instance.tracker = tracker;
  }
}
