/*
 * Base class for ConfirmationOverlayActivity that performs Hilt injection. The constructor
 * registers a listener that calls inject() as soon as a Context is available, which is before
 * onCreate runs. inject() fetches the activity's component and injects the activity through
 * ConfirmationOverlayActivity_GeneratedInjector.
 */
package com.jalbenex.feature.payment.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ConfirmationOverlayActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ConfirmationOverlayActivity() {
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
    // The injected flag makes injection happen at most once, even if inject() is reached both from
    // the context listener and from another caller.
    if (!injected) {
      injected = true;
      ((ConfirmationOverlayActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectConfirmationOverlayActivity((ConfirmationOverlayActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
