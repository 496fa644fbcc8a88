/*
 * Entry point, installed in ActivityComponent, through which Hilt_KycQesActivity.inject() hands
 * the activity to the component for field injection.
 */
package com.jalbenex.feature.kycsign.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KycQesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KycQesActivity_GeneratedInjector {
  void injectKycQesActivity(KycQesActivity kycQesActivity);
}
