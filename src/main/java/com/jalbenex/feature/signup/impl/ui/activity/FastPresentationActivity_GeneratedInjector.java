/*
 * Entry point installed in Hilt's activity component; Hilt_FastPresentationActivity casts that
 * component to this interface and calls its single method to fill the activity's injected fields.
 */
package com.jalbenex.feature.signup.impl.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FastPresentationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FastPresentationActivity_GeneratedInjector {
  void injectFastPresentationActivity(FastPresentationActivity fastPresentationActivity);
}
