/*
 * Entry point interface installed in the activity component. Hilt_QRCodePayActivity.inject() casts
 * the component to this type and calls injectQRCodePayActivity to fill the activity's injected
 * members.
 */
package com.jalbenex.feature.qrcode.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point through which Hilt injects {@link QRCodePayActivity}.
 */
@OriginatingElement(
    topLevelClass = QRCodePayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public abstract interface QRCodePayActivity_GeneratedInjector {
  void injectQRCodePayActivity(QRCodePayActivity qrCodePayActivity);
}
