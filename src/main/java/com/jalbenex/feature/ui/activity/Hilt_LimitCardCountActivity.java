/*
 * Arranges for LimitCardCountActivity to receive its dependencies once: construction registers a
 * listener, the listener calls inject() when a Context becomes available, and inject() casts this
 * activity to a component holder to reach its LimitCardCountActivity_GeneratedInjector.
 */
package com.jalbenex.feature.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LimitCardCountActivity extends BaseActivity {
  public Hilt_LimitCardCountActivity() {
    registerContextListener();
  }

  public boolean injected = false;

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
    // Once the flag is true, any later call, including one from the listener, does nothing.
    if (injected) {
      return;
    }
    injected = true;
    ((LimitCardCountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLimitCardCountActivity(UnsafeCasts.unsafeCast(this));
  }
}
