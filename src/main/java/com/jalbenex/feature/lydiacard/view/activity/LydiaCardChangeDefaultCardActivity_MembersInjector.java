/*
 * Dagger members injector for LydiaCardChangeDefaultCardActivity. It fills the activity's one
 * field, profileTracker, by resolving the ProfileTracker provider in injectMembers and assigning
 * the result through the static injectProfileTracker setter.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import com.jalbenex.feature.profile.ProfileTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LydiaCardChangeDefaultCardActivity_MembersInjector implements MembersInjector<LydiaCardChangeDefaultCardActivity> {
  private final Provider<ProfileTracker> profileTrackerProvider;

  public LydiaCardChangeDefaultCardActivity_MembersInjector(
      Provider<ProfileTracker> profileTrackerProvider) {
    this.profileTrackerProvider = profileTrackerProvider;
  }

  @Override
  public void injectMembers(LydiaCardChangeDefaultCardActivity instance) {
    // Resolved once per injectMembers call. Calling injectMembers again would overwrite
    // profileTracker with whatever the provider returns at that time.
    injectProfileTracker(instance, profileTrackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.activity.LydiaCardChangeDefaultCardActivity.profileTracker")
  public static void injectProfileTracker(LydiaCardChangeDefaultCardActivity instance,
      ProfileTracker profileTracker) {
    instance.profileTracker = profileTracker;
  }
}
