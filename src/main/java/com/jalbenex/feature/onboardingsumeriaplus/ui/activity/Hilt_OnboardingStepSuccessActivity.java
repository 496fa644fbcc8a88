/*
 * Gives OnboardingStepSuccessActivity one-time injection. A listener added in the constructor
 * calls inject() when a context becomes available, and inject() passes the activity to
 * injectStepSuccessActivity on the component taken from generatedComponent().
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
public abstract class Hilt_OnboardingStepSuccessActivity extends BaseActivity {
  /**
   * Records whether injection has happened; it is only ever set to true, inside inject().
   */
  public boolean injected = false;

  public Hilt_OnboardingStepSuccessActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Waits for the context because generatedComponent() cannot be reached from inside the
        // constructor.
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The guard flips before the injector runs, so a second call, even one made during
      // injection, returns without injecting twice. Both casts fail at runtime if the activity
      // lacks the expected interfaces.
      injected = true;
      ((OnboardingStepSuccessActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_OnboardingStepSuccessActivity>unsafeCast(this)).generatedComponent()).injectStepSuccessActivity(UnsafeCasts.<OnboardingStepSuccessActivity>unsafeCast(this));
    }
  }
}
