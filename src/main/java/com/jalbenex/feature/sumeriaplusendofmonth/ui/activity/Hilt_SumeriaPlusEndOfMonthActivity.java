/*
 * Base activity that injects its own dependencies once a Context is available. The constructor
 * registers a listener, the listener calls inject, and inject casts this activity's generated
 * component to the generated injector and passes itself in.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SumeriaPlusEndOfMonthActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SumeriaPlusEndOfMonthActivity() {
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag turns repeated calls into no-ops, so the listener firing again or a direct call
    // does not inject twice.
    if (!injected) {
      injected = true;
      ((SumeriaPlusEndOfMonthActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
