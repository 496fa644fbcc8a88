/*
 * Base class for SivtUploadActivity that performs member injection once per instance. The
 * constructor registers a context listener. inject() then takes the component from the activity,
 * cast as a GeneratedComponentManagerHolder, and hands it the activity cast as a
 * SivtUploadActivity.
 */
package com.jalbenex.feature.sivt.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SivtUploadActivity extends BaseActivity {
  /**
   * Starts false and flips to true on the first inject(), so injection runs once per activity
   * instance.
   */
  public boolean injected = false;

  public Hilt_SivtUploadActivity() {
    registerContextListener();
  }

  // Members are injected as soon as a context becomes available.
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
    // The runtime object must be both a GeneratedComponentManagerHolder and a SivtUploadActivity,
    // or the casts throw ClassCastException. The flag is set before the injector runs, so a
    // repeated or re-entrant call returns at once. If injection throws, the flag stays true and
    // injection is not retried.
    if (!injected) {
      injected = true;
      ((SivtUploadActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSivtUploadActivity((SivtUploadActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
