/*
 * Injects DeleteAccountInitActivity's fields as soon as a Context becomes available: the
 * constructor registers a listener, the listener calls inject, and inject uses the injected flag
 * so that injectActivity on the activity's component runs at most once per instance.
 */
package com.jalbenex.feature.deleteaccount.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeleteAccountInitActivity extends BaseActivity {
  public Hilt_DeleteAccountInitActivity() {
    super();
    registerContextListener();
  }

  // Injection runs once the activity has a context.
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
    // Because the flag is set before injecting, any later call, from the listener or elsewhere,
    // skips injection.
    if (!injected) {
      injected = true;
      ((DeleteAccountInitActivity_GeneratedInjector) ( (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((DeleteAccountInitActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public boolean injected = false;
}
