/*
 * Injects the confirmation activity's dependencies once its context is available. The constructor
 * registers a listener, and the listener calls inject, which reaches the generated component
 * through this activity and passes the activity to it.
 */
package com.jalbenex.feature.lydiacardorder.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaCardOrderConfirmationActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LydiaCardOrderConfirmationActivity() {
    super();
    this.registerContextListener();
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
    // The flag makes injection run at most once per instance, even if inject is called again.
    if (!injected) {
      injected = true;
      ((LydiaCardOrderConfirmationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
