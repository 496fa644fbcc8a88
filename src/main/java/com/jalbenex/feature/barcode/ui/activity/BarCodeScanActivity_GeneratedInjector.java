/*
 * Declares the entry point Hilt uses to inject a BarCodeScanActivity, and its InstallIn list names
 * no component.
 */
package com.jalbenex.feature.barcode.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BarCodeScanActivity.class
)
@GeneratedEntryPoint
@InstallIn({})
public interface BarCodeScanActivity_GeneratedInjector {
  void inject(BarCodeScanActivity barCodeScanActivity);
}
