/*
 * Entry point installed in the activity component. Hilt_SavingsGameSuccessActivity casts the
 * component to it, and its single method fills in the given success activity's injected fields.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavingsGameSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavingsGameSuccessActivity_GeneratedInjector {
  void injectSuccessActivity(SavingsGameSuccessActivity savingsGameSuccessActivity);
}
