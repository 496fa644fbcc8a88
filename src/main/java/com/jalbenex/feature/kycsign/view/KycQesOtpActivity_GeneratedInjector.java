/*
 * Entry point, installed in ActivityComponent, that Hilt_KycQesOtpActivity.inject() uses to pass
 * the activity to the component for field injection.
 */
package com.jalbenex.feature.kycsign.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KycQesOtpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KycQesOtpActivity_GeneratedInjector {
  void injectKycQesOtpActivity(KycQesOtpActivity kycQesOtpActivity);
}
