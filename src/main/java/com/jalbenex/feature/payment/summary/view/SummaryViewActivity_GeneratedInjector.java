/*
 * Entry point on the activity component that Hilt_SummaryViewActivity.inject casts the component
 * to, then calls to fill a SummaryViewActivity's injected members.
 */
package com.jalbenex.feature.payment.summary.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SummaryViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SummaryViewActivity_GeneratedInjector {
  void injectSummaryViewActivity(SummaryViewActivity SummaryViewActivity);
}
