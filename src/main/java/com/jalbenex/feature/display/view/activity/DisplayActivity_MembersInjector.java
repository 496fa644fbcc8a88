/*
 * Fills the tracker field of DisplayActivity: injectMembers takes a DisplayTracker from
 * trackerProvider and passes it to the static injectTracker, which assigns it directly.
 */
package com.jalbenex.feature.display.view.activity;

import com.jalbenex.feature.display.tracking.DisplayTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class DisplayActivity_MembersInjector implements MembersInjector<DisplayActivity> {
  public Provider<DisplayTracker> trackerProvider;

  @Override
  public void injectMembers(DisplayActivity instance) {
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Static so a caller that already holds a tracker can set the field without a provider. The
   * annotation records which field it writes, and that field must not be private for this
   * assignment to compile.
   */
  @InjectedFieldSignature("com.jalbenex.feature.display.view.activity.DisplayActivity.tracker")
  public static void injectTracker(DisplayActivity instance, DisplayTracker tracker) {
    instance.tracker = tracker;
  }
}
