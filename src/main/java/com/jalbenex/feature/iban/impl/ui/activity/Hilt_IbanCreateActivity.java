/*
 * Base class that gives IbanCreateActivity its Hilt field injection once a context exists. The
 * constructor adds a context listener, that listener calls inject(), and inject() hands the
 * activity to its Hilt component to fill its fields.
 */
package com.jalbenex.feature.iban.impl.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IbanCreateActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_IbanCreateActivity() {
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
      // ClassCastException unless this object is an IbanCreateActivity holding a component.
      injected = true;
      ((IbanCreateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectIbanCreateActivity(UnsafeCasts.<IbanCreateActivity>unsafeCast(this));
    }
  }
}
