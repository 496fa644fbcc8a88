/*
 * Base class that gives IbanActivity its Hilt field injection once the activity has a context. The
 * constructor registers a context listener, the listener calls inject(), and inject() asks the
 * activity's Hilt component to fill the fields.
 */
package com.jalbenex.feature.iban.impl.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IbanActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_IbanActivity() {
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
      // The flag is set before injecting, so any repeat or re-entrant call does nothing; the casts
      // need the running object to be an IbanActivity that holds a component.
      injected = true;
      ((IbanActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectIbanActivity(UnsafeCasts.<IbanActivity>unsafeCast(this));
    }
  }
}
