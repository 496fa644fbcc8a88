/*
 * Lets SavingsGameSuccessActivity receive its injected members. Registering the listener in the
 * constructor means inject() runs as soon as a context exists. inject() gets the component, views
 * it as the success-activity entry point and hands the activity over. The injected flag keeps this
 * to a single run.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SavingsGameSuccessActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SavingsGameSuccessActivity() {
    super();
    registerContextListener();
  }

  // Members are injected once the activity's context becomes available.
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
    // Only the first call injects; every later call sees the flag already set and returns at once.
    if (!injected) {
      // The flag is set before the component call, so a call made again mid-injection skips it
      // too.
      injected = true;
      ((SavingsGameSuccessActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSuccessActivity((SavingsGameSuccessActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
