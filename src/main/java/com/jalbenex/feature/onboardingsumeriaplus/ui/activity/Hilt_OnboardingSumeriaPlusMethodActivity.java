/*
 * Performs single injection for OnboardingSumeriaPlusMethodActivity. Its constructor installs a
 * context-available listener, and the listener's inject() call casts this to reach the activity
 * component, then passes the activity to injectSumeriaPlusMethodActivity.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the activity once, as soon as a context is available.
 */
public abstract class Hilt_OnboardingSumeriaPlusMethodActivity extends BaseActivity {
  /**
   * Once true, every further inject() call does nothing; no code here sets it back to false.
   */
  public boolean injected = false;

  public Hilt_OnboardingSumeriaPlusMethodActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Deferred to context availability, since the component is obtained through the activity
        // itself.
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Assigned ahead of injection, so a reentrant call cannot inject twice. The cast to
      // GeneratedComponentManagerHolder throws ClassCastException on an activity that does not
      // implement it.
      injected = true;
      ((OnboardingSumeriaPlusMethodActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_OnboardingSumeriaPlusMethodActivity>unsafeCast(this)).generatedComponent()).injectSumeriaPlusMethodActivity(UnsafeCasts.<OnboardingSumeriaPlusMethodActivity>unsafeCast(this));
    }
  }
}
