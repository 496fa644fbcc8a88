/*
 * Declares the entry point, installed in the activity component, through which
 * Hilt_PayRequestSummaryViewActivity.inject passes the activity so its members can be set.
 */
package com.jalbenex.feature.payment.summary.view.newflow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayRequestSummaryViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PayRequestSummaryViewActivity_GeneratedInjector {
  void injectActivity(PayRequestSummaryViewActivity payRequestSummaryViewActivity);
}
