/*
 * Package-private base class for RegistrationActivityStepOne. The constructor registers an
 * OnContextAvailableListener whose callback calls inject(). inject() reaches the component through
 * GeneratedComponentManagerHolder and calls inject on the
 * RegistrationActivityStepOne_GeneratedInjector entry point.
 */
package com.jalbenex.feature.signup.impl.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_RegistrationActivityStepOne extends BaseActivity {
  /**
   * Set before the component call, so each instance is injected at most once even if inject() runs
   * again.
   */
  public boolean injected = false;

  public Hilt_RegistrationActivityStepOne() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The explicit casts fail with ClassCastException if the activity is not a
    // GeneratedComponentManagerHolder or its component lacks this entry point.
    if (!injected) {
      injected = true;
      ((RegistrationActivityStepOne_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
