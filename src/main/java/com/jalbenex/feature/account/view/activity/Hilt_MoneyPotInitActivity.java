/*
 * Base class for MoneyPotInitActivity, built on BaseInitActivity, that injects its members when a
 * context becomes available. The constructor registers a listener that calls inject(), and
 * inject() hands the activity to the MoneyPotInitActivity injector obtained from its component.
 */
package com.jalbenex.feature.account.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseInitActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoneyPotInitActivity extends BaseInitActivity {
  public boolean injected = false;

  public Hilt_MoneyPotInitActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MoneyPotInitActivity.this.inject();
      }
    });
  }

  // Runs the member injection only once.
  @Override
  public void inject() {
    if (!injected) {
      // Any later call, whether from the listener or from BaseInitActivity, finds this flag true
      // and skips the injector.
      injected = true;
      ((MoneyPotInitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<MoneyPotInitActivity>unsafeCast(this));
    }
  }
}
