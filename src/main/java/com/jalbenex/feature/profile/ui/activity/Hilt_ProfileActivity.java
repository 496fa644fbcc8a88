/*
 * Injects ProfileActivity's dependencies once, as soon as the activity's context becomes
 * available, by casting itself to the component holder and handing itself to the generated
 * injector.
 */
package com.jalbenex.feature.profile.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ProfileActivity() {
    super();

    // Registered in the constructor so the listener is already in place when the context-available
    // callback fires during creation.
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
    // This guard limits injection to one run even if inject is called again later.
    if (injected) {
      return;
    }
    injected = true;
    ((ProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((ProfileActivity) UnsafeCasts.unsafeCast(this));
  }
}
