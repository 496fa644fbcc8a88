/*
 * Base class for SubscriptionCreditActivity that performs Hilt field injection once the activity's
 * context is available. The constructor registers a listener that calls inject. inject fetches the
 * component, casts it to SubscriptionCreditActivity_GeneratedInjector and passes the activity.
 */
package com.jalbenex.feature.instantloan.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubscriptionCreditActivity extends BaseActivity {
  /**
   * Stops a second injection, whether from the listener or from a direct inject call.
   */
  public boolean injected = false;

  public Hilt_SubscriptionCreditActivity() {
    // Runs during construction, so the listener is registered before any context is attached.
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

  // Injects the activity's dependencies through the generated component, only once.
  @Override
  public void inject() {
    // The casts assume this object is a GeneratedComponentManagerHolder and a
    // SubscriptionCreditActivity. Any other class throws ClassCastException.
    if (!injected) {
      injected = true;
      ((SubscriptionCreditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SubscriptionCreditActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
