/*
 * Entry-point interface installed in Hilt's ActivityComponent. Hilt_DiscoverInterstitialActivity
 * casts the activity's component to this interface and calls its one method to fill the activity's
 * injected fields.
 */
package com.jalbenex.feature.discover.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiscoverInterstitialActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DiscoverInterstitialActivity_GeneratedInjector {
  void injectDiscoverInterstitialActivity(
      DiscoverInterstitialActivity discoverInterstitialActivity);
}
