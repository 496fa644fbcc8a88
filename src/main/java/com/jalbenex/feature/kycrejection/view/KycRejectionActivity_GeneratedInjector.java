/*
 * Activity-component entry point: Hilt_KycRejectionActivity.inject() casts its component to this
 * interface and calls injectKycRejectionActivity to fill the activity's fields.
 */
package com.jalbenex.feature.kycrejection.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KycRejectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KycRejectionActivity_GeneratedInjector {
  void injectKycRejectionActivity(KycRejectionActivity kycRejectionActivity);
}
