/*
 * Activity-component entry point: Hilt_KycInitActivity.inject() casts its component to this
 * interface and calls injectKycInitActivity to fill the activity's fields.
 */
package com.jalbenex.feature.kycinit.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KycInitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KycInitActivity_GeneratedInjector {
  void injectKycInitActivity(KycInitActivity kycInitActivity);
}
