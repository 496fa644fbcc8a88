/*
 * Entry point installed in the activity component. Hilt_SavingsGameFinishedActivity reaches the
 * component through it, and its one method fills in the given finished activity's injected fields.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavingsGameFinishedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavingsGameFinishedActivity_GeneratedInjector {
  void injectFinishedActivity(SavingsGameFinishedActivity savingsGameFinishedActivity);
}
