/*
 * Hilt entry point in the activity component, whose single inject method is what
 * Hilt_LydiaCardOrderCarouselActivity.inject calls to fill the activity's injected members.
 */
package com.jalbenex.feature.lydiacardorder.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LydiaCardOrderCarouselActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface LydiaCardOrderCarouselActivity_GeneratedInjector {
  void inject(LydiaCardOrderCarouselActivity activity);
}
