/*
 * Entry point installed in Hilt's ActivityComponent. Hilt_LydiaSubscribePlanPresentationActivity
 * casts the activity's component to this interface and calls its one method to populate the
 * activity.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LydiaSubscribePlanPresentationActivity.class)
public interface LydiaSubscribePlanPresentationActivity_GeneratedInjector {
  void injectLydiaSubscribePlanPresentationActivity(
      LydiaSubscribePlanPresentationActivity lydiaSubscribePlanPresentationActivity);
}
