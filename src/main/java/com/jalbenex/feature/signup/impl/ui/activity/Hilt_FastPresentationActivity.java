/*
 * Base class for FastPresentationActivity that injects its fields when a Context becomes
 * available. The constructor registers a listener that calls inject(), which casts this activity
 * to GeneratedComponentManagerHolder, casts the component it returns to
 * FastPresentationActivity_GeneratedInjector and passes this instance to it.
 */
package com.jalbenex.feature.signup.impl.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FastPresentationActivity extends BaseActivity {
  /**
   * Guard flag: it is true from the start of the first inject() call, so injection runs at most
   * once per instance, even if the component call fails.
   */
  public boolean injected = false;

  public Hilt_FastPresentationActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Skips injection when it has already started, for example when inject() is called both
    // directly and from the listener.
    if (!injected) {
      injected = true;
      ((FastPresentationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFastPresentationActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
