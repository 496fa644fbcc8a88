/*
 * Makes CookieSettingsActivity inject itself once its context is available. The constructor adds a
 * listener whose callback runs inject(), which fetches the CookieSettingsActivity entry point from
 * the component and fills the fields.
 */
package com.jalbenex.feature.cookies.impl.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CookieSettingsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CookieSettingsActivity() {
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
    // The flag is set before the component call, so repeat calls of inject() return early and the
    // fields are filled at most once.
    injected = true;
    ((CookieSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CookieSettingsActivity) UnsafeCasts.unsafeCast(this));
  }
}
