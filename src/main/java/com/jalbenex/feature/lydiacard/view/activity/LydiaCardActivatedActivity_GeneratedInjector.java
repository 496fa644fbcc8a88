/*
 * Hilt entry point on ActivityComponent. The generated component implements
 * injectLydiaCardActivatedActivity, and Hilt_LydiaCardActivatedActivity.inject calls it to fill
 * the activity's fields.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LydiaCardActivatedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LydiaCardActivatedActivity_GeneratedInjector {
  void injectLydiaCardActivatedActivity(LydiaCardActivatedActivity _activity);
}
