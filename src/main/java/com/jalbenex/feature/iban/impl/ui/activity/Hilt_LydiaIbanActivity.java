/*
 * Base class that gives LydiaIbanActivity its Hilt field injection once a context exists. The
 * constructor adds a context listener, that listener calls inject(), and inject() hands the
 * activity to its Hilt component to fill its fields.
 */
package com.jalbenex.feature.iban.impl.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaIbanActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LydiaIbanActivity() {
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
      // The flag is set first, so later or re-entrant calls skip injection; the casts throw
      // ClassCastException unless this object is a LydiaIbanActivity holding a component.
      injected = true;
      ((LydiaIbanActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLydiaIbanActivity(UnsafeCasts.<LydiaIbanActivity>unsafeCast(this));
    }
  }
}
