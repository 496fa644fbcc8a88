/*
 * Hilt entry point, installed in ActivityComponent, through which the card settings activity gets
 * its fields injected.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injection into com.jalbenex.feature.lydiacard.view.activity.LydiaCardSettingsActivity
 */
@OriginatingElement(topLevelClass = LydiaCardSettingsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LydiaCardSettingsActivity_GeneratedInjector {
  /**
   * Implemented by the activity component; call it with the activity to fill that activity's
   * injected fields.
   */
  void injectSettingsActivity(LydiaCardSettingsActivity lydiaCardSettingsActivity);
}
