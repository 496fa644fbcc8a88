/*
 * Fills the discoverTracker field of a DiscoverUniverseActivity. injectMembers takes one tracker
 * from trackerProvider and passes it to the static setter.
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
public final class DiscoverUniverseActivity_MembersInjector implements MembersInjector<DiscoverUniverseActivity> {
  public Provider<DiscoverTracker> trackerProvider;

  @Override
  public void injectMembers(DiscoverUniverseActivity instance) {
    injectDiscoverTracker(instance, trackerProvider.get());
  }

  /**
   * The setter assigns the field directly, so discoverTracker must stay non-private and reachable
   * from this package. The annotation names the exact field written.
   */
  @InjectedFieldSignature("com.jalbenex.feature.discover.view.DiscoverUniverseActivity.discoverTracker")
  public static void injectDiscoverTracker(DiscoverUniverseActivity instance, DiscoverTracker tracker) {
    instance.discoverTracker = tracker;
  }
}
