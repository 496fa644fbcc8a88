/*
 * Hilt entry point in the activity component. Hilt_EditRoundUpStatusActivity casts its component
 * to this type and calls the method to inject the activity.
 */
package com.jalbenex.feature.budgetcenter.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EditRoundUpStatusActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditRoundUpStatusActivity_GeneratedInjector {
  void injectEditRoundUpStatusActivity(EditRoundUpStatusActivity editRoundUpStatusActivity);
}
