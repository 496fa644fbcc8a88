/*
 * Injects the activity as soon as its context becomes available: the constructor registers a
 * listener that calls inject(), and the injected flag turns any later call into a no-op. inject()
 * casts this to a component holder and passes the activity to the injector interface taken from
 * its component.
 */
package com.jalbenex.feature.lydialoans.payments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract  class Hilt_LydiaLoansPaymentsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LydiaLoansPaymentsActivity() {
    // Registering in the constructor puts the listener in place before the context first becomes
    // available.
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
    if (!injected) {
      injected = true;
      ((LydiaLoansPaymentsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((LydiaLoansPaymentsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
