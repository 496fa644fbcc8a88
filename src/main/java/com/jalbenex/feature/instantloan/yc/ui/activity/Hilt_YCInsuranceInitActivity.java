/*
 * Injects YCInsuranceInitActivity's members once a Context is available. The constructor registers
 * a listener that calls inject(). inject() casts this activity to GeneratedComponentManagerHolder,
 * fetches its component and hands the activity to YCInsuranceInitActivity_GeneratedInjector.
 */
package com.jalbenex.feature.instantloan.yc.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseInitActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_YCInsuranceInitActivity extends BaseInitActivity {
  /**
   * Set on the first inject(), so repeated calls from the listener or subclasses inject only once.
   */
  public boolean injected = false;

  public Hilt_YCInsuranceInitActivity() {
    _initHiltInternalCha95();
  }

  private void _initHiltInternalCha95() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((YCInsuranceInitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((YCInsuranceInitActivity) UnsafeCasts.unsafeCast(this));
  }
}
