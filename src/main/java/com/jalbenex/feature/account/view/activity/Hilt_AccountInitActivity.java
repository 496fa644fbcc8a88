/*
 * Base class for AccountInitActivity, built on BaseInitActivity, that injects its members when its
 * context becomes available. The constructor installs a listener that calls inject(), and inject()
 * passes the activity to its component's injector at most once.
 */
package com.jalbenex.feature.account.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseInitActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountInitActivity extends BaseInitActivity {
  public boolean injected = false;

  public Hilt_AccountInitActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AccountInitActivity.this.inject();
      }
    });
  }

  // Runs the member injection only once.
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((AccountInitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<AccountInitActivity>unsafeCast(this));
    }
  }
}
