/*
 * Entry point in the activity component. Hilt_VoucherScanHelpActivity.inject() casts the component
 * to this type and passes the activity to it.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
		topLevelClass = VoucherScanHelpActivity.class

)
@GeneratedEntryPoint
public interface VoucherScanHelpActivity_GeneratedInjector {

 	public void injectVoucherScanHelpActivity(VoucherScanHelpActivity activity);

 }
