/*
 * Gives MfpVideoSendActivity its injected fields once a context is available: the constructor
 * registers a listener that calls inject, which passes the activity to
 * MfpVideoSendActivity_GeneratedInjector taken from the component.
 */
package com.jalbenex.feature.mfp.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MfpVideoSendActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MfpVideoSendActivity() {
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
      // Set before injecting, so a call that re-enters inject while the component is filling
      // fields does nothing.
      injected = true;
      ((MfpVideoSendActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<MfpVideoSendActivity>unsafeCast(this));
    }
  }
}
