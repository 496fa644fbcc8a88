/*
 * Lets SavingsGameFinishedActivity receive its injected members. The constructor registers a
 * listener that calls inject() once the activity's context becomes available. inject() gets the
 * activity's component, uses it as the finished-activity entry point and passes the activity to
 * it. The injected flag limits this to once per instance.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SavingsGameFinishedActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SavingsGameFinishedActivity() {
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
    // Any later call, from the listener or from BaseActivity, returns without touching members
    // that are already set.
    if (!injected) {
      // The flag is set before injecting, so a call made again during injection also does nothing.
      injected = true;
      ((SavingsGameFinishedActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFinishedActivity((SavingsGameFinishedActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
