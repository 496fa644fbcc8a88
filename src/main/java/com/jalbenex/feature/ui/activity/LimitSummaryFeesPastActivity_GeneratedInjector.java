/*
 * Entry point in the activity component; Hilt_LimitSummaryFeesPastActivity.inject() casts the
 * component to this interface and passes the activity to its only method for field injection.
 */
package com.jalbenex.feature.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LimitSummaryFeesPastActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LimitSummaryFeesPastActivity_GeneratedInjector {
  void injectLimitSummaryFeesPastActivity(LimitSummaryFeesPastActivity limitSummaryFeesPastActivity);
}
