/*
 * Entry point on the activity component through which Hilt_SummaryViewActivityV2.inject fills a
 * SummaryViewActivityV2's injected members; inject obtains it by casting the component to this
 * interface.
 */
package com.jalbenex.feature.payment.summary.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SummaryViewActivityV2.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SummaryViewActivityV2_GeneratedInjector {
  void injectSummaryViewActivityV2(SummaryViewActivityV2 SummaryViewActivityV2);
}
