/*
 * Entry point installed in the activity component. Hilt_QRCodeScanV2Activity.inject() casts its
 * component to this type, then calls injectQRCodeScanV2Activity to supply the scan activity's
 * injected members.
 */
package com.jalbenex.feature.qrcode.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point through which Hilt injects {@link QRCodeScanV2Activity}.
 */
@OriginatingElement(
    topLevelClass = QRCodeScanV2Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public abstract interface QRCodeScanV2Activity_GeneratedInjector {
  void injectQRCodeScanV2Activity(QRCodeScanV2Activity qrCodeScanV2Activity);
}
