/*
 * Entry point on the activity component that Hilt_SummaryViewRequestActivityV2.inject casts the
 * component to, then calls to fill a SummaryViewRequestActivityV2's injected members.
 */
package com.jalbenex.feature.payment.summary.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SummaryViewRequestActivityV2.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SummaryViewRequestActivityV2_GeneratedInjector {
  void injectSummaryViewRequestActivityV2(SummaryViewRequestActivityV2 SummaryViewRequestActivityV2);
}
