/*
 * Injects LimitCardTopUpActivity when its Context first becomes available, using the listener
 * added in the constructor; inject() resolves the activity's component through a cast to
 * GeneratedComponentManagerHolder and calls its LimitCardTopUpActivity_GeneratedInjector.
 */
package com.jalbenex.feature.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LimitCardTopUpActivity extends BaseActivity {
  public Hilt_LimitCardTopUpActivity() {
    // Registered during construction so the callback is in place before the activity gets its
    // Context.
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
    if (injected) {
      return;
    }
    injected = true;
    ((LimitCardTopUpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLimitCardTopUpActivity(UnsafeCasts.unsafeCast(this));
  }
}
