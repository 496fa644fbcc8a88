/*
 * Activity-component entry point used by Hilt_LydiaCardPaymentLimitActivity.inject(), which casts
 * the component to this interface and calls injectLydiaCardPaymentLimitActivity with the activity
 * to fill its fields.
 */
package com.jalbenex.feature.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LydiaCardPaymentLimitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LydiaCardPaymentLimitActivity_GeneratedInjector {
  void injectLydiaCardPaymentLimitActivity(
      LydiaCardPaymentLimitActivity lydiaCardPaymentLimitActivity);
}
