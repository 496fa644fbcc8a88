/*
 * Entry point in the activity component that Hilt_CatchInAppUpdateActivity casts the component to.
 * It calls inject on it to fill a CatchInAppUpdateActivity.
 */
package com.jalbenex.feature.home.inappupdate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CatchInAppUpdateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CatchInAppUpdateActivity_GeneratedInjector {
  void inject(CatchInAppUpdateActivity catchInAppUpdateActivity);
}
