/*
 * Makes CookieRegistrationActivity inject itself as soon as it has a context. The constructor
 * registers a listener, and the listener calls inject(), which fetches the entry point from the
 * activity's component and fills the fields once.
 */
package com.jalbenex.feature.cookies.impl.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CookieRegistrationActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CookieRegistrationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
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
    // The flag is set before injecting, so a second call returns at once and the fields are filled
    // only once. The cast below throws ClassCastException unless the activity implements
    // GeneratedComponentManagerHolder.
    injected = true;
    ((CookieRegistrationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CookieRegistrationActivity) UnsafeCasts.unsafeCast(this));
  }
}
