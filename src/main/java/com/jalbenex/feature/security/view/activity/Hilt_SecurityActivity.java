/*
 * Base class that injects SecurityActivity once it has a Context. The constructor registers a
 * listener, and the listener calls inject, which casts the activity's component to
 * SecurityActivity_GeneratedInjector and passes this activity to it.
 */
package com.jalbenex.feature.security.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SecurityActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SecurityActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the callback is in place before the activity receives its
    // context; injection runs from that callback, not from the constructor.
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
      injected = true;
      ((SecurityActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent())
          .inject(UnsafeCasts.<SecurityActivity>unsafeCast(this));
    }
  }
}
