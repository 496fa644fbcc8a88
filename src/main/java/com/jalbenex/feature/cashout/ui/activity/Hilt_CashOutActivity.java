/*
 * Base class for CashOutActivity that injects its fields through the activity's Hilt component.
 * The constructor registers a context listener, which calls inject() once a context is available.
 * The injected flag makes any later call a no-op.
 */
package com.jalbenex.feature.cashout.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CashOutActivity extends BaseActivity {
  public boolean injected;

  public Hilt_CashOutActivity() {
    super();
    // The listener is registered in the constructor so injection runs when ComponentActivity
    // dispatches context availability, before subclass code uses injected fields.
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
    // Both the listener and direct callers can reach this method, and the guard makes the second
    // call return at once.
    if (injected) {
      return;
    }
    // The flag is set before the component call, so a failed injection is not retried on a later
    // call.
    injected = true;
    ((CashOutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
        .inject((CashOutActivity) UnsafeCasts.unsafeCast(this));
  }
}
