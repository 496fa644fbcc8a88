/*
 * Base activity, built on CheckAuthActivity, that injects ValidateLydiaCard3DSPinCodeActivity. A
 * listener added at construction calls inject when a context becomes available. inject fetches the
 * holder's component, treats it as the pin code activity's injector and injects the subclass, with
 * the injected flag stopping a second run.
 */
package com.jalbenex.feature.lydiacard3ds.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.feature.pincode.CheckAuthActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ValidateLydiaCard3DSPinCodeActivity extends CheckAuthActivity {
  public boolean injected = false;

  public Hilt_ValidateLydiaCard3DSPinCodeActivity() {
    super();
    // Must run in the constructor; a listener added after the context is available would never
    // fire for that event.
    registerContextListener141();
  }

  private void registerContextListener141() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ValidateLydiaCard3DSPinCodeActivity.this.inject();
      }
    });
  }

  // Members are injected only once, on the first available context
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ValidateLydiaCard3DSPinCodeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectActivity(((ValidateLydiaCard3DSPinCodeActivity) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }
}
