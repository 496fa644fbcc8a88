/*
 * Entry point in Hilt's ActivityComponent. Hilt_LydiaGreenImpactActivity casts the component to
 * this interface to inject LydiaGreenImpactActivity's fields.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LydiaGreenImpactActivity.class)
public interface LydiaGreenImpactActivity_GeneratedInjector {
  void injectLydiaGreenImpactActivity(LydiaGreenImpactActivity lydiaGreenImpactActivity);
}
