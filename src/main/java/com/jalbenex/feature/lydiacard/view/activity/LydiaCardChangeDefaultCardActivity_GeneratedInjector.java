/*
 * ActivityComponent entry point that the generated component implements.
 * Hilt_LydiaCardChangeDefaultCardActivity.inject casts the component to it and calls
 * injectLydiaCardChangeDefaultCardActivity on this activity.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LydiaCardChangeDefaultCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LydiaCardChangeDefaultCardActivity_GeneratedInjector {
  void injectLydiaCardChangeDefaultCardActivity(LydiaCardChangeDefaultCardActivity _activity);
}
