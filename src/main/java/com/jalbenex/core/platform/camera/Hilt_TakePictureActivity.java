/*
 * Activity base that runs member injection once the activity's context becomes available: the
 * constructor registers a listener that calls inject, and the injected flag turns later calls into
 * no-ops.
 */
package com.jalbenex.core.platform.camera;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TakePictureActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_TakePictureActivity() {
    super();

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
    if (!injected) {
      // The flag is set before injecting, so any repeat call, including one reached during
      // injection, is skipped.
      injected = true;
      ((TakePictureActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TakePictureActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
