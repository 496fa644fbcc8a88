/*
 * Wires MfpPendingActivity into its component: the constructor's listener calls inject once a
 * context is available, and inject hands the activity to MfpPendingActivity_GeneratedInjector
 * obtained from the component.
 */
package com.jalbenex.feature.mfp.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MfpPendingActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MfpPendingActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is checked and set in one place, so repeated inject calls, for example after a
    // context is offered again, skip injection.
    if (!injected) {
      injected = true;
      ((MfpPendingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<MfpPendingActivity>unsafeCast(this));
    }
  }
}
