/*
 * The base class that AliasShortCodeActivity extends so that it receives field injection. The
 * constructor registers a listener that calls inject once a context is available. inject casts the
 * activity's Hilt component to AliasShortCodeActivity_GeneratedInjector and passes the activity
 * in, and AliasShortCodeActivity_MembersInjector then fills its two use case fields.
 */
package com.jalbenex.feature.memberinformation.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AliasShortCodeActivity extends BaseActivity {
  /**
   * Makes inject run at most once per instance, even if it is called again.
   */
  public boolean injected = false;

  /**
   * Registering in the constructor means the listener exists before the activity is given a
   * context.
   */
  public Hilt_AliasShortCodeActivity() {
    super();
    _initHiltInternal();
  }

  // Injects the dependencies as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The flag is set before the component call, so an injection that fails is not retried on a
   * later call.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((AliasShortCodeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAliasShortCodeActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
