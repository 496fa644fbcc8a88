/*
 * Hilt entry point installed in the activity component. Its one method injects a
 * SpendingsSummaryActivity, and Hilt_SpendingsSummaryActivity.inject reaches it by casting the
 * generated component to this type.
 */
package com.jalbenex.feature.spendingssummary.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = SpendingsSummaryActivity.class
)
@InstallIn(ActivityComponent.class)
public interface SpendingsSummaryActivity_GeneratedInjector {
  void injectActivity(SpendingsSummaryActivity activity);
}
