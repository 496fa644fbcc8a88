/*
 * Base activity that injects BankTopUpActivity's fields once the activity's context becomes
 * available. The constructor registers a listener that calls inject. inject casts this to a
 * component holder, takes its component as BankTopUpActivity_GeneratedInjector and passes this as
 * a BankTopUpActivity. So the concrete class must be BankTopUpActivity, and its component must
 * implement that interface.
 */
package com.jalbenex.feature.topup.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BankTopUpActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_BankTopUpActivity() {
    super();
    registerContextListener217();
  }

  /**
   * Registers a listener that will inject members into the Activity once the base Activity's
   * context is set up.
   */
  private void registerContextListener217() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so repeated calls, from the listener or elsewhere, inject
    // the fields only once.
    if (!injected) {
      injected = true;
      ((BankTopUpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BankTopUpActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
