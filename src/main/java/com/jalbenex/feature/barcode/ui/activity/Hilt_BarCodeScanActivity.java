/*
 * Base activity that injects its fields once a context is available: the constructor registers a
 * context listener whose callback calls inject(), which casts this to the component holder,
 * fetches the BarCodeScanActivity injector and injects this activity.
 */
package com.jalbenex.feature.barcode.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BarCodeScanActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_BarCodeScanActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override()
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag limits injection to a single run per instance.
    if (!injected) {
      injected = true;
      ((BarCodeScanActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BarCodeScanActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
