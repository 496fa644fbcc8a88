/*
 * Sets up injection for OnboardingSavingsSolutionsActivity. The constructor registers a listener,
 * the listener calls inject() once a context exists, and inject() reaches the activity component
 * through casts and hands the activity to injectSavingsSolutionsActivity.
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
public abstract class Hilt_OnboardingSavingsSolutionsActivity extends BaseActivity {
  /**
   * Becomes true on the first inject() and never resets, so any later call does nothing.
   */
  public boolean injected = false;

  public Hilt_OnboardingSavingsSolutionsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs at context availability rather than in the constructor, because the component
        // lookup needs a live context.
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a reentrant call returns early. The cast throws
      // ClassCastException unless the runtime activity implements GeneratedComponentManagerHolder.
      injected = true;
      ((OnboardingSavingsSolutionsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_OnboardingSavingsSolutionsActivity>unsafeCast(this)).generatedComponent()).injectSavingsSolutionsActivity(UnsafeCasts.<OnboardingSavingsSolutionsActivity>unsafeCast(this));
    }
  }
}
