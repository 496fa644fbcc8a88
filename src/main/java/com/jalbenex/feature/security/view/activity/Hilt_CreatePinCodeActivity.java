/*
 * Base class that injects CreatePinCodeActivity once it has a Context. The constructor registers a
 * listener; when the context arrives, the listener calls inject, which casts the activity's
 * component to CreatePinCodeActivity_GeneratedInjector and injects this activity.
 */
package com.jalbenex.feature.security.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreatePinCodeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CreatePinCodeActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Because the flag is set before the component call, a second inject returns at once, even
      // one reached while injection is still running.
      injected = true;
      ((CreatePinCodeActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent())
          .inject(UnsafeCasts.<CreatePinCodeActivity>unsafeCast(this));
    }
  }
}
