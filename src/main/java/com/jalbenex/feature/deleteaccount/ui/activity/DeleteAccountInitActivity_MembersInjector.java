/*
 * Fills the two injected fields of DeleteAccountInitActivity: injectMembers pulls a
 * CheckAuthNavigator and a DeleteAccountTracker from the two providers and writes each through its
 * static helper. The static helpers let other injection code set one field directly without an
 * instance of this class.
 */
package com.jalbenex.feature.deleteaccount.ui.activity;

import com.jalbenex.feature.checkauth.api.CheckAuthNavigator;
import com.jalbenex.feature.deleteaccount.tracking.DeleteAccountTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountInitActivity_MembersInjector implements MembersInjector<DeleteAccountInitActivity> {
  /**
   * Both providers must be assigned before injectMembers runs; each is read once per call, so
   * whether a value is fresh or shared depends on the provider.
   */
  public Provider<CheckAuthNavigator> navigatorProvider;

  public Provider<DeleteAccountTracker> trackerProvider;

  @Override
  public void injectMembers(DeleteAccountInitActivity instance) {
    // The navigator is written before the tracker, though neither write depends on the other.
    injectCheckAuthNavigator(instance, navigatorProvider.get());
    injectDeleteAccountTracker(instance, trackerProvider.get());
  }

  /**
   * Assigns straight to the activity field, so that field must stay visible to this package and
   * keep the name given in the signature annotation.
   */
  @InjectedFieldSignature("com.jalbenex.feature.deleteaccount.ui.activity.DeleteAccountInitActivity.checkAuthNavigator")
  public static void injectCheckAuthNavigator(DeleteAccountInitActivity instance,
      CheckAuthNavigator checkAuthNavigator) {
    instance.checkAuthNavigator = checkAuthNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.deleteaccount.ui.activity.DeleteAccountInitActivity.deleteAccountTracker")
  public static void injectDeleteAccountTracker(DeleteAccountInitActivity instance,
      DeleteAccountTracker deleteAccountTracker) {
    instance.deleteAccountTracker = deleteAccountTracker;
  }
}
