/*
 * Entry point for injecting ValidateLydiaCard3DSActivity in the activity component;
 * Hilt_ValidateLydiaCard3DSActivity.inject casts the component to this type and calls
 * injectActivity.
 */
package com.jalbenex.feature.lydiacard3ds.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ValidateLydiaCard3DSActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ValidateLydiaCard3DSActivity_GeneratedInjector {
   void injectActivity(ValidateLydiaCard3DSActivity activity);
}
