/*
 * Fills the discoverTracker field of a DiscoverInterstitialActivity. injectMembers resolves
 * trackerProvider once and hands the result to the static setter, which writes the field directly.
 */
package com.jalbenex.feature.discover.view;

import com.jalbenex.feature.discover.tracking.DiscoverTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DiscoverInterstitialActivity_MembersInjector implements MembersInjector<DiscoverInterstitialActivity> {
  public Provider<DiscoverTracker> trackerProvider;

  @Override
  public void injectMembers(DiscoverInterstitialActivity instance) {
    injectDiscoverTracker(instance, trackerProvider.get());
  }

  /**
   * The direct assignment needs discoverTracker to be non-private and visible from this package.
   * The annotation records which field this method sets.
   */
  @InjectedFieldSignature("com.jalbenex.feature.discover.view.DiscoverInterstitialActivity.discoverTracker")
  public static void injectDiscoverTracker(DiscoverInterstitialActivity instance, DiscoverTracker tracker) {
    instance.discoverTracker = tracker;
  }
}
