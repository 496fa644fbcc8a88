/*
 * Entry point installed in Hilt's ActivityComponent; Hilt_SummaryViewInvestActivity casts its
 * component to this interface and calls inject to fill the activity's fields.
 */
package com.jalbenex.feature.investment.view.trade;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SummaryViewInvestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SummaryViewInvestActivity_GeneratedInjector {
  void inject(SummaryViewInvestActivity summaryViewInvestActivity);
}
