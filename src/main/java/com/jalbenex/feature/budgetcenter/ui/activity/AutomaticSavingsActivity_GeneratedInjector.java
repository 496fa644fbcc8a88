/*
 * Hilt entry point in the activity component: Hilt_AutomaticSavingsActivity casts its component to
 * this type and calls the method below to fill the activity's fields.
 */
package com.jalbenex.feature.budgetcenter.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AutomaticSavingsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AutomaticSavingsActivity_GeneratedInjector {
  void injectAutomaticSavingsActivity(AutomaticSavingsActivity automaticSavingsActivity);
}
