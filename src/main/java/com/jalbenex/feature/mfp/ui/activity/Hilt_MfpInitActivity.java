/*
 * Defers field injection for MfpInitActivity until a context is available: the constructor
 * registers a listener that calls inject, which fetches the component from this activity and
 * passes the activity to MfpInitActivity_GeneratedInjector.
 */
package com.jalbenex.feature.mfp.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MfpInitActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MfpInitActivity() {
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
    // The cast to GeneratedComponentManagerHolder throws ClassCastException if the runtime
    // activity does not implement it.
    if (!injected) {
      injected = true;
      ((MfpInitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<MfpInitActivity>unsafeCast(this));
    }
  }
}
