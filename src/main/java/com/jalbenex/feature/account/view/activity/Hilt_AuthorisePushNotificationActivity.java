/*
 * Base class for AuthorisePushNotificationActivity that injects its members when the activity's
 * context becomes available. The constructor registers a listener that calls inject(). The
 * injected flag keeps the component's injector from running more than once per instance.
 */
package com.jalbenex.feature.account.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AuthorisePushNotificationActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_AuthorisePushNotificationActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AuthorisePushNotificationActivity.this.inject();
      }
    });
  }

  // Runs the member injection only once.
  @Override
  public void inject() {
    if (!injected) {
      // Because the flag is set before injecting, an exception from the component leaves the flag
      // true. That injection is then not attempted again on this instance.
      injected = true;
      ((AuthorisePushNotificationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<AuthorisePushNotificationActivity>unsafeCast(this));
    }
  }
}
