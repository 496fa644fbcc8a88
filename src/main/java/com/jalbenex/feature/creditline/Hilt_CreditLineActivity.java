/*
 * Base class for CreditLineActivity that runs Hilt member injection once. The constructor
 * registers a listener that calls inject() when the activity's context becomes available. inject()
 * gets the activity component and hands this activity to CreditLineActivity_GeneratedInjector.
 */
package com.jalbenex.feature.creditline;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreditLineActivity extends BaseActivity {
  /**
   * Records whether injection has started, so inject() does its work at most once per activity
   * instance.
   */
  public boolean injected = false;

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_CreditLineActivity() {

    super();
    // Registering in the constructor makes injection happen as soon as a context exists, before
    // code that runs later in the activity's setup.
    registerContextListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a later or repeated call returns at once, even if
      // this injection throws.
      injected = true;
      ((CreditLineActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
