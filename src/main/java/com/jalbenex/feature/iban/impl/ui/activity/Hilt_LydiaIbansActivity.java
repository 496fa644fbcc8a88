/*
 * Base class that gives LydiaIbansActivity its Hilt field injection once a context exists. The
 * constructor adds a context listener, which calls inject(), and inject() passes the activity to
 * its Hilt component to fill its fields.
 */
package com.jalbenex.feature.iban.impl.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaIbansActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LydiaIbansActivity() {
    _initHiltInternal();
  }

  // Injection runs as soon as a context is available.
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
      // The flag is set before injection, so repeat or re-entrant calls do nothing; the casts
      // throw ClassCastException unless this object is a LydiaIbansActivity holding a component.
      injected = true;
      ((LydiaIbansActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLydiaIbansActivity(UnsafeCasts.<LydiaIbansActivity>unsafeCast(this));
    }
  }
}
