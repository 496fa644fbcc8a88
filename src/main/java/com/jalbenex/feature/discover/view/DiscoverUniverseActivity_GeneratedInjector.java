/*
 * Entry-point interface installed in Hilt's ActivityComponent. Hilt_DiscoverUniverseActivity casts
 * its component to this interface and calls injectDiscoverUniverseActivity to fill that activity's
 * injected fields.
 */
package com.jalbenex.feature.discover.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiscoverUniverseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DiscoverUniverseActivity_GeneratedInjector {
  void injectDiscoverUniverseActivity(DiscoverUniverseActivity discoverUniverseActivity);
}
