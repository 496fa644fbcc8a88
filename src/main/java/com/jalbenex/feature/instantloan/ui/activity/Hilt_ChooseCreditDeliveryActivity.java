/*
 * Base class for ChooseCreditDeliveryActivity that runs Hilt field injection when the activity's
 * context is available. The constructor registers the listener, and the listener calls inject.
 * inject passes the activity to ChooseCreditDeliveryActivity_GeneratedInjector, which fills its
 * seventeen fields.
 */
package com.jalbenex.feature.instantloan.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChooseCreditDeliveryActivity extends BaseActivity {
  /**
   * Shared by the listener path and direct inject calls, so either trigger injects at most once.
   */
  public boolean injected = false;

  public Hilt_ChooseCreditDeliveryActivity() {
    // Registration happens in the constructor so injection cannot be missed once a context is
    // attached.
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
    // The flag is set before the component call. The casts expect a
    // GeneratedComponentManagerHolder that is also a ChooseCreditDeliveryActivity.
    if (!injected) {
      injected = true;
      ((ChooseCreditDeliveryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ChooseCreditDeliveryActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
