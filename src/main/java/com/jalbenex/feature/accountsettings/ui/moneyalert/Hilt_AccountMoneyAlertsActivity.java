/*
 * Base class for AccountMoneyAlertsActivity that triggers member injection as soon as a context is
 * available. The constructor registers a listener that calls inject. inject checks the injected
 * flag so that the component's injectActivity runs at most once per instance.
 */
package com.jalbenex.feature.accountsettings.ui.moneyalert;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountMoneyAlertsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_AccountMoneyAlertsActivity() {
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

  // Injects the activity's members only once.
  @Override
  public void inject() {
    if (! injected) {
      // The flag is set before the component call, so if that call throws, later calls to inject
      // will not retry.
      injected = true;
      ((AccountMoneyAlertsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((AccountMoneyAlertsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
