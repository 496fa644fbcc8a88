/*
 * Base class that makes CommunicationActivity receive injection once a Context becomes available.
 * The constructor registers a listener that calls inject(). inject() checks the injected flag so
 * that repeat calls do nothing, then takes the component from this activity and hands the activity
 * to CommunicationActivity_GeneratedInjector.
 */
package com.jalbenex.feature.communication.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommunicationActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CommunicationActivity() {
    super();
    _initHiltInternal();
  }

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
    if (injected) {
      return;
    }
    // The flag is set before injecting, so a nested call to inject() during injection returns
    // early.
    injected = true;
    ((CommunicationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((CommunicationActivity) UnsafeCasts.unsafeCast(this));
  }
}
