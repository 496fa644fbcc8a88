/*
 * Entry point installed in the activity component. Hilt_SavingsGameTransactionLoadingActivity
 * reaches the component through it, and its one method fills in the given loading activity's
 * injected fields.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavingsGameTransactionLoadingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavingsGameTransactionLoadingActivity_GeneratedInjector {
  void injectTransactionLoadingActivity(
      SavingsGameTransactionLoadingActivity savingsGameTransactionLoadingActivity);
}
