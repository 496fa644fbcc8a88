/*
 * Base class for OpenAuthActivity that performs its field injection once. The constructor
 * registers a context-available listener. When the listener fires, inject() fetches the activity's
 * component and injects this instance through OpenAuthActivity_GeneratedInjector.
 */
package com.jalbenex.feature.openauth.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OpenAuthActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_OpenAuthActivity() {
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
    // The flag turns later calls into no-ops, so injection happens only once even if inject() is
    // also called directly.
    if (injected) {
      return;
    }
    injected = true;
    ((OpenAuthActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOpenAuthActivity((OpenAuthActivity) UnsafeCasts.unsafeCast(this));
  }
}
