/*
 * Runs injection for MfpInstructionsActivity when its context becomes available, through a
 * listener added in the constructor. inject obtains the activity's component, treats it as
 * MfpInstructionsActivity_GeneratedInjector and fills the fields.
 */
package com.jalbenex.feature.mfp.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MfpInstructionsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MfpInstructionsActivity() {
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
    // Guards against a second injection: both the listener and any direct call land here, and only
    // the first passes.
    if (!injected) {
      injected = true;
      ((MfpInstructionsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<MfpInstructionsActivity>unsafeCast(this));
    }
  }
}
