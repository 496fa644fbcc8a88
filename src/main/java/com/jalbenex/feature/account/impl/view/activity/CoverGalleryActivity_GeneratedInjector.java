/*
 * Exposes an inject method on the activity component so that CoverGalleryActivity can have its
 * dependencies filled in.
 */
package com.jalbenex.feature.account.impl.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoverGalleryActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CoverGalleryActivity_GeneratedInjector {
  /**
   * Hilt_CoverGalleryActivity casts its component to this interface and calls this method for each
   * new activity.
   */
  void inject(CoverGalleryActivity coverGalleryActivity);
}
