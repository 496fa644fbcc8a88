/*
 * Package-private base class for RegistrationActivityStepTwo. Its constructor registers a listener
 * that calls inject() once a Context is available. inject() takes the component from
 * GeneratedComponentManagerHolder, casts it to RegistrationActivityStepTwo_GeneratedInjector and
 * injects this instance.
 */
package com.jalbenex.feature.signup.impl.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_RegistrationActivityStepTwo extends BaseActivity {
  /**
   * Becomes true at the start of the first inject() and is never reset, so later calls skip
   * injection.
   */
  public boolean injected = false;

  public Hilt_RegistrationActivityStepTwo() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Guard keeps the listener callback and any direct call from injecting twice.
    if (!injected) {
      injected = true;
      ((RegistrationActivityStepTwo_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
