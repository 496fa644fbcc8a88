/*
 * Performs field injection for MfpVideoRecordActivity: a listener registered at construction calls
 * inject once a context exists, and inject gets the component from this activity and passes the
 * activity to MfpVideoRecordActivity_GeneratedInjector.
 */
package com.jalbenex.feature.mfp.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MfpVideoRecordActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MfpVideoRecordActivity() {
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
    // Only the first call injects; the flag stays true afterwards for the life of the instance, so
    // fields are never replaced.
    if (!injected) {
      injected = true;
      ((MfpVideoRecordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<MfpVideoRecordActivity>unsafeCast(this));
    }
  }
}
