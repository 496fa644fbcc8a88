/*
 * Hilt entry point installed in ActivityComponent. Hilt_LydiaCardActivity.inject casts the
 * generated component to it and calls injectLydiaCardActivity to fill the activity's fields.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LydiaCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LydiaCardActivity_GeneratedInjector {
  void injectLydiaCardActivity(LydiaCardActivity _activity);
}
