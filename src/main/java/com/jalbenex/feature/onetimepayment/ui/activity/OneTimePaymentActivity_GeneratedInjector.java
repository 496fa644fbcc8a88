/*
 * Entry point installed in the activity component; Hilt_OneTimePaymentActivity.inject() casts the
 * component to this type and calls injectActivity to fill the activity's members.
 */
package com.jalbenex.feature.onetimepayment.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OneTimePaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OneTimePaymentActivity_GeneratedInjector {
  void injectActivity(OneTimePaymentActivity activity);
}
