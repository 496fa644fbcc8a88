/*
 * Injects a CompleteProfileIDScanActivity once it has a context: the constructor registers a
 * listener, the listener calls inject, and inject asks the activity's component, through
 * CompleteProfileIDScanActivity_GeneratedInjector, to fill the fields. The injected flag turns
 * later calls into no-ops.
 */
package com.jalbenex.feature.mfp.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_CompleteProfileIDScanActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CompleteProfileIDScanActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before the component call, so an inject call made while fields are being filled
      // returns without injecting again.
      injected = true;
      ((CompleteProfileIDScanActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<CompleteProfileIDScanActivity>unsafeCast(this));
    }
  }
}
