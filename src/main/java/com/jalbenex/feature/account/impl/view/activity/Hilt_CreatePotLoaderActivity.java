/*
 * Injects CreatePotLoaderActivity once a context is available. The constructor registers a
 * listener, and the listener's call to inject looks up this activity's component and hands it the
 * concrete activity.
 */
package com.jalbenex.feature.account.impl.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreatePotLoaderActivity extends BaseActivity {
  /**
   * Guards inject, so the component's inject method is reached at most once for each instance.
   */
  public boolean injected = false;

  public Hilt_CreatePotLoaderActivity() {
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
    if (injected) {
      return;
    }
    // Setting this before the component lookup means that even a re-entrant call sees true and
    // returns.
    injected = true;
    // This object must implement GeneratedComponentManagerHolder, or the cast fails with a
    // ClassCastException.
    CreatePotLoaderActivity_GeneratedInjector component = ((CreatePotLoaderActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    CreatePotLoaderActivity myActivity = UnsafeCasts.unsafeCast(this);
    component.inject(myActivity);
  }
}
