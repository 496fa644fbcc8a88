/*
 * Injects a MandateActivity's dependencies once. The constructor registers a listener that calls
 * inject when the activity's context becomes available, and inject asks the activity's component
 * for the MandateActivity_GeneratedInjector and hands it this activity.
 */
package com.jalbenex.feature.mandate.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link MandateActivity} that injects its members once a context is available.
 */
public abstract class Hilt_MandateActivity extends BaseActivity {
  /**
   * Stays true after the first injection, so later inject calls, whether direct or from the
   * listener, do nothing.
   */
  public boolean injected = false;

  public Hilt_MandateActivity() {
    super();
    // Runs during construction so the listener is in place before any context arrives.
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
      // The flag is set before the casts run, so a ClassCastException from a missing component
      // holder still leaves injected true.
      injected = true;
      ((MandateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((MandateActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
