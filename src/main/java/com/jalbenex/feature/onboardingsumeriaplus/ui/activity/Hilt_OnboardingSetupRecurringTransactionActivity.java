/*
 * Injects OnboardingSetupRecurringTransactionActivity's dependencies once. Construction adds a
 * context-available listener that calls inject(), which obtains the activity component via
 * GeneratedComponentManagerHolder and calls injectSetupRecurringTransactionActivity on it.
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
public abstract class Hilt_OnboardingSetupRecurringTransactionActivity extends BaseActivity {
  /**
   * The once-only guard for inject(): false until the first call, then true for the life of the
   * activity.
   */
  public boolean injected = false;

  public Hilt_OnboardingSetupRecurringTransactionActivity() {
    // The listener is registered during construction, so it is in place before the activity's
    // context becomes available.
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
      // Marking first means nested or repeated inject() calls skip the injector. A
      // ClassCastException arises if this object is not a GeneratedComponentManagerHolder.
      injected = true;
      ((OnboardingSetupRecurringTransactionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_OnboardingSetupRecurringTransactionActivity>unsafeCast(this)).generatedComponent()).injectSetupRecurringTransactionActivity(UnsafeCasts.<OnboardingSetupRecurringTransactionActivity>unsafeCast(this));
    }
  }
}
