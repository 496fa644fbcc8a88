/*
 * Injects VoucherScanActivity's fields a single time, triggered when the activity first receives a
 * Context. The constructor registers a listener that calls inject(), and inject() casts this
 * activity's component to VoucherScanActivity_GeneratedInjector to fill the fields.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VoucherScanActivity extends BaseActivity {

 	/** Flag indicating whether or not the members have already been injected. */
	public boolean injected = false;

	public Hilt_VoucherScanActivity() {
		this.registerContextListener();  
	}

	private void registerContextListener() {
		this.addOnContextAvailableListener(new OnContextAvailableListener(){
		@Override
		public void onContextAvailable(Context context) {
			// Call the internal scope inject
			Hilt_VoucherScanActivity.this.inject();
		} 
	});
	}

	@Override
	public void inject() {
		// Setting the flag first makes inject() run at most once per instance, even if it is
		// re-entered or called again. A failure during injection still leaves the flag set.
		if (!injected) {
			injected = true;	
			((VoucherScanActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVoucherScanActivity(UnsafeCasts.unsafeCast(this));

		} 
	}

 }
