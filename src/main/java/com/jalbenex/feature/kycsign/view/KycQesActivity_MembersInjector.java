/*
 * Fills KycQesActivity's navigator and tracker fields from two providers. injectMembers fetches
 * the navigator first and then the tracker, and hands each to a static method that writes the
 * field directly. The fields therefore cannot be private.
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
public final class KycQesActivity_MembersInjector implements MembersInjector<KycQesActivity> {
  /**
   * Both providers must be set before injectMembers. If the tracker provider fails, the navigator
   * field has already been written.
   */
  public Provider<KycInternalNavigator> navigatorProvider;
  public Provider<KycQesTracker> trackerProvider;

  @Override
  public void injectMembers(KycQesActivity instance) {
    injectKycInternalNavigator(instance, navigatorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * The annotation records which field this method assigns. It is called from injectMembers and
   * can also be called on its own.
   */
  @InjectedFieldSignature("com.jalbenex.feature.kycsign.view.KycQesActivity.kycInternalNavigator")
  public static void injectKycInternalNavigator(KycQesActivity instance, KycInternalNavigator navigator) {
    instance.kycInternalNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycsign.view.KycQesActivity.tracker")
  public static void injectTracker(KycQesActivity instance, KycQesTracker tracker) {
    instance.tracker = tracker;
  }
}
