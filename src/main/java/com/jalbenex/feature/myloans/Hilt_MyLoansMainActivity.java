/*
 * Base activity that wires MyLoansMainActivity into Hilt. The constructor registers a listener so
 * that inject() runs as soon as the activity's context becomes available. inject() then casts the
 * activity to its component holder and calls the activity injector on it.
 */
package com.jalbenex.feature.myloans;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyLoansMainActivity extends BaseActivity {
	public boolean injected = false;
	public Hilt_MyLoansMainActivity() {
		registerContextListener();
    }
	
	private void registerContextListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				Hilt_MyLoansMainActivity.this.inject();
			}

		});

	}

	@Override
	public void inject() {
		// This flag makes inject() idempotent. A second call, whether from the listener or from
		// elsewhere, returns without injecting again.
		if (!injected) {
			injected = true;
			((MyLoansMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyLoansMainActivity(((MyLoansMainActivity) UnsafeCasts.unsafeCast(this)));
		}
	}
}
