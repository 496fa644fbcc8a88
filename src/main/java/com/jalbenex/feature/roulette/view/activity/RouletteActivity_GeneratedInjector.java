/*
 * Hilt entry point installed in the activity component. Hilt_RouletteActivity casts its generated
 * component to this type and calls injectActivity to fill the activity's fields.
 */
package com.jalbenex.feature.roulette.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RouletteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RouletteActivity_GeneratedInjector {
  void injectActivity(RouletteActivity activity);
}
