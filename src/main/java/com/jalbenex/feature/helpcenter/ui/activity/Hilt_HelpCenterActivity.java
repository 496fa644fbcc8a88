/*
 * Base for HelpCenterActivity that injects its fields once a Context is available. The constructor
 * registers a listener, and the listener calls inject(), which reaches the component and calls the
 * injector entry point.
 */
package com.jalbenex.feature.helpcenter.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HelpCenterActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_HelpCenterActivity() {
    super();
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public void inject() {
    // The flag makes repeat calls do nothing, so the fields are injected at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((HelpCenterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHelpCenterActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
