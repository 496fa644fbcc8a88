/*
 * Makes its subclass inject itself once: the constructor registers a context listener, and when
 * the context arrives inject() passes this activity to the LimitActivity_GeneratedInjector got
 * from the activity component.
 */
package com.jalbenex.feature.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LimitActivity extends BaseActivity {
  public Hilt_LimitActivity() {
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
    // Set before injecting, so a repeated or re-entrant call returns at the check above instead of
    // injecting twice.
    injected = true;
    ((LimitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLimitActivity(UnsafeCasts.unsafeCast(this));
  }
}
