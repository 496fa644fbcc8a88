/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * fills the injected fields of a given SetupObjectiveActivity.
 */
package com.jalbenex.feature.account.impl.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetupObjectiveActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SetupObjectiveActivity_GeneratedInjector {
  void injectSetupObjectiveActivity(SetupObjectiveActivity setupObjectiveActivity);
}
