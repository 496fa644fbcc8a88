/*
 * Entry point on the activity component through which Hilt_SummaryViewRequestActivity.inject,
 * after casting the component to this interface, fills a SummaryViewRequestActivity's injected
 * members.
 */
package com.jalbenex.feature.payment.summary.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SummaryViewRequestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SummaryViewRequestActivity_GeneratedInjector {
  void injectSummaryViewRequestActivity(SummaryViewRequestActivity SummaryViewRequestActivity);
}
