/*
 * Base activity that injects SavingsActivity's members once the activity's context becomes
 * available. The constructor registers a context listener whose callback calls inject(), and the
 * injected flag turns every later call into a no-op.
 */
package com.jalbenex.feature.savings.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SavingsActivity extends BaseActivity {
  public boolean injected = false;

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_SavingsActivity.this.inject();
          }
        });
  }

  public Hilt_SavingsActivity() {
    registerContextListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a repeat call during or after injection
      // returns at once.
      injected = true;
      ((SavingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectSavingsActivity(UnsafeCasts.<SavingsActivity>unsafeCast(this));
    }
  }
}
