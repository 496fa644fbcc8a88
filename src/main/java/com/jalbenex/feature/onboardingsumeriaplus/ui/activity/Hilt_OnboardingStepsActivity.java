/*
 * Injects OnboardingStepsActivity once a context is available. The constructor hooks a listener
 * that calls inject(), which casts this to GeneratedComponentManagerHolder, fetches its component
 * and calls injectStepsActivity with the activity.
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
public abstract class Hilt_OnboardingStepsActivity extends BaseActivity {
  /**
   * Starts false; inject() sets it to true and never clears it.
   */
  public boolean injected = false;

  public Hilt_OnboardingStepsActivity() {
    // Registers the listener early so that injection is tied to context availability.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
      // Setting the flag first makes inject() idempotent, even if it is reentered. The casts throw
      // ClassCastException unless the activity supplies the Hilt interfaces.
      injected = true;
      ((OnboardingStepsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_OnboardingStepsActivity>unsafeCast(this)).generatedComponent()).injectStepsActivity(UnsafeCasts.<OnboardingStepsActivity>unsafeCast(this));
    }
  }
}
