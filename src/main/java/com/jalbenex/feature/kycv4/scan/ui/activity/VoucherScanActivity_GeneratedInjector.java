/*
 * Entry point on the activity component. Hilt_VoucherScanActivity.inject() casts the component to
 * this interface and calls it to fill VoucherScanActivity's fields.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
		topLevelClass = VoucherScanActivity.class

)
@GeneratedEntryPoint
public interface VoucherScanActivity_GeneratedInjector {

 	public void injectVoucherScanActivity(VoucherScanActivity activity);

 }
