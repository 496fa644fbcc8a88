/*
 * Declares the entry point that inject() in Hilt_KycVideoScanPickerActivity reaches through the
 * activity component to fill the activity's fields; @InstallIn attaches it to ActivityComponent.
 */
package com.jalbenex.feature.kycv4.picker.view;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KycVideoScanPickerActivity.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface KycVideoScanPickerActivity_GeneratedInjector {
  void injectActivity(KycVideoScanPickerActivity activity);
}
