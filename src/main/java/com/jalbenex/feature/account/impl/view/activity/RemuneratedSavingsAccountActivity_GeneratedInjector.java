/*
 * Declares the activity-component method that fills the injectable members of
 * RemuneratedSavingsAccountActivity.
 */
package com.jalbenex.feature.account.impl.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RemuneratedSavingsAccountActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface RemuneratedSavingsAccountActivity_GeneratedInjector {
  /**
   * Hilt_RemuneratedSavingsAccountActivity casts its component to this type and calls this method
   * at most once per activity.
   */
  void inject(RemuneratedSavingsAccountActivity remuneratedSavingsAccountActivity);
}
