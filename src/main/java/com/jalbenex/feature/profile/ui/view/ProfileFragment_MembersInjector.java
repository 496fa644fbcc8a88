/*
 * Fills the six injected fields of a ProfileFragment. injectMembers takes one value from each
 * provider and passes it to a static setter that assigns the matching field directly, so those
 * fields must stay accessible from this package. The static setters can also be called on their
 * own to set a single field. The InjectedFieldSignature annotations record which field each setter
 * writes.
 */
package com.jalbenex.feature.profile.ui.view;

import com.jalbenex.feature.debug.api.DebugNavigator;
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator;
import com.jalbenex.feature.profile.ProfileNavigator;
import com.jalbenex.feature.profile.ProfileTracker;
import com.jalbenex.home.api.BankHomeTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  // All six provider fields start null and must be assigned before injectMembers runs, or the
  // first unassigned one throws NullPointerException.
  public Provider<BankHomeTracker> bankHomeTrackerProvider;

  public Provider<DebugNavigator> debugNavigatorProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<LydiaOfferNavigator> lydiaOfferNavigatorProvider;

  public Provider<ProfileNavigator> profileNavigatorProvider;

  public Provider<ProfileTracker> profileTrackerProvider;

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Each call asks every provider for a value again, so injecting the same fragment twice
    // replaces its fields with whatever the providers return the second time. Fields are set one
    // at a time in this fixed order.
    injectBankHomeTracker(instance, bankHomeTrackerProvider.get());
    injectDebugNavigator(instance, debugNavigatorProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
    injectLydiaOfferNavigator(instance, lydiaOfferNavigatorProvider.get());
    injectProfileNavigator(instance, profileNavigatorProvider.get());
    injectProfileTracker(instance, profileTrackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.profile.ui.view.ProfileFragment.bankHomeTracker")
  public static void injectBankHomeTracker(ProfileFragment instance, BankHomeTracker bankHomeTracker) {
    // Overwrites any value already in the field; a null argument is stored as is, with no check.
    instance.bankHomeTracker = bankHomeTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.profile.ui.view.ProfileFragment.debugNavigator")
  public static void injectDebugNavigator(ProfileFragment instance, DebugNavigator debugNavigator) {
    instance.debugNavigator = debugNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.profile.ui.view.ProfileFragment.flippingState")
  public static void injectFlippingState(ProfileFragment instance, FlippingState flippingState) {
    instance.flippingState = flippingState;
  }

  @InjectedFieldSignature("com.jalbenex.feature.profile.ui.view.ProfileFragment.lydiaOfferNavigator")
  public static void injectLydiaOfferNavigator(ProfileFragment instance,
      LydiaOfferNavigator lydiaOfferNavigator) {
    instance.lydiaOfferNavigator = lydiaOfferNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.profile.ui.view.ProfileFragment.profileNavigator")
  public static void injectProfileNavigator(ProfileFragment instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.profile.ui.view.ProfileFragment.profileTracker")
  public static void injectProfileTracker(ProfileFragment instance, ProfileTracker profileTracker) {
    instance.profileTracker = profileTracker;
  }
}
