/*
 * Base class for AccountDisplaySettingsActivity that injects its members when its context becomes
 * available. The constructor adds a listener that calls inject(). Because of the injected flag,
 * inject() runs the component's injector at most once per instance.
 */
package com.jalbenex.feature.account.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountDisplaySettingsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_AccountDisplaySettingsActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AccountDisplaySettingsActivity.this.inject();
      }
    });
  }

  // Runs the member injection only once.
  @Override
  public void inject() {
    if (!injected) {
      // These casts throw ClassCastException unless three things hold: the activity implements
      // GeneratedComponentManagerHolder, its component implements the injector interface, and the
      // object is an AccountDisplaySettingsActivity.
      injected = true;
      ((AccountDisplaySettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<AccountDisplaySettingsActivity>unsafeCast(this));
    }
  }
}
