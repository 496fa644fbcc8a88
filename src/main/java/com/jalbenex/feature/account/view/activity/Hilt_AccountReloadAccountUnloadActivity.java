/*
 * Base class for AccountReloadAccountUnloadActivity that injects its members when the context is
 * available. The constructor registers a listener that calls inject(). inject() then fetches the
 * component through GeneratedComponentManagerHolder and casts it to the matching injector
 * interface.
 */
package com.jalbenex.feature.account.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountReloadAccountUnloadActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_AccountReloadAccountUnloadActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AccountReloadAccountUnloadActivity.this.inject();
      }
    });
  }

  // Runs the member injection only once.
  @Override
  public void inject() {
    if (!injected) {
      // Setting the flag first means a failed injection is never retried on this instance. Later
      // calls see true and return at once.
      injected = true;
      ((AccountReloadAccountUnloadActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<AccountReloadAccountUnloadActivity>unsafeCast(this));
    }
  }
}
