/*
 * Sets up LydiaCardPaymentLimitActivity to inject itself once its Context exists: the constructor
 * adds the listener, the listener calls inject(), and inject() sends this activity through the
 * component's LydiaCardPaymentLimitActivity_GeneratedInjector.
 */
package com.jalbenex.feature.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaCardPaymentLimitActivity extends BaseActivity {
  public Hilt_LydiaCardPaymentLimitActivity() {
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
    // Repeat calls stop here, so the activity's fields are written by only the first call.
    if (injected) {
      return;
    }
    injected = true;
    ((LydiaCardPaymentLimitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLydiaCardPaymentLimitActivity(UnsafeCasts.unsafeCast(this));
  }
}
