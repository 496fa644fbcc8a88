/*
 * Injects YCChangeMaturityActivity's members once a Context is available. The constructor
 * registers a listener that calls inject(). inject() casts this activity to
 * GeneratedComponentManagerHolder, fetches its component and hands the activity to
 * YCChangeMaturityActivity_GeneratedInjector.
 */
package com.jalbenex.feature.instantloan.yc.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_YCChangeMaturityActivity extends BaseActivity {
  /**
   * Set on the first inject(), so any later call, from the listener or from a subclass, returns
   * without injecting again.
   */
  public boolean injected = false;

  public Hilt_YCChangeMaturityActivity() {
    _initHiltInternalCha94();
  }

  private void _initHiltInternalCha94() {
    // AndroidX runs context-available listeners during onCreate, so fields are filled before the
    // activity's own onCreate code reads them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((YCChangeMaturityActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((YCChangeMaturityActivity) UnsafeCasts.unsafeCast(this));
  }
}
