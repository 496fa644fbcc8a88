/*
 * Base class that injects AuthCreatePinCodeActivity as soon as it has a Context. The constructor
 * registers a listener, and the listener calls inject, which takes the activity's component, casts
 * it to AuthCreatePinCodeActivity_GeneratedInjector and passes in this activity.
 */
package com.jalbenex.feature.security.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AuthCreatePinCodeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_AuthCreatePinCodeActivity() {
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
    // The injected flag makes any later call a no-op, so the fields are filled at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((AuthCreatePinCodeActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent())
          .inject(UnsafeCasts.<AuthCreatePinCodeActivity>unsafeCast(this));
    }
  }
}
