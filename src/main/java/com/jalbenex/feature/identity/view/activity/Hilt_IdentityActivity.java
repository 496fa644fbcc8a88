/*
 * Base for IdentityActivity that injects its dependencies once the activity's context becomes
 * available. The constructor registers a listener, and that listener calls inject(), which
 * performs the injection only the first time.
 */
package com.jalbenex.feature.identity.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IdentityActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_IdentityActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_IdentityActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call does nothing. The activity's component
      // is cast to IdentityActivity_GeneratedInjector, whose inject fills the activity's fields.
      injected = true;
      ((IdentityActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((IdentityActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
