/*
 * Injects CreateSubAccountActivity at most once. A listener added in the constructor calls inject
 * when a context becomes available, and inject passes the activity to the component's
 * CreateSubAccountActivity_GeneratedInjector method.
 */
package com.jalbenex.feature.account.impl.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateSubAccountActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CreateSubAccountActivity() {
    // The listener must exist before any context is delivered, which is why it is registered here
    // and not later.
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
    // A second call returns here, so fields that were already set are not overwritten.
    if (injected) {
      return;
    }
    injected = true;
    // The object must implement GeneratedComponentManagerHolder, or a ClassCastException is
    // thrown.
    CreateSubAccountActivity_GeneratedInjector component = ((CreateSubAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    CreateSubAccountActivity myActivity = UnsafeCasts.unsafeCast(this);
    component.inject(myActivity);
  }
}
