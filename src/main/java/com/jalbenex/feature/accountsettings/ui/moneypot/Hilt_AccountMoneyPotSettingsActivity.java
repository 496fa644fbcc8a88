/*
 * Base class for AccountMoneyPotSettingsActivity that injects its members once a context becomes
 * available. The constructor registers a listener for that moment, and the listener calls inject.
 * inject relies on the injected flag so the component's injectActivity is reached only on the
 * first call.
 */
package com.jalbenex.feature.accountsettings.ui.moneypot;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountMoneyPotSettingsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_AccountMoneyPotSettingsActivity() {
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
      // Set ahead of the component call, so an exception thrown there still leaves later inject
      // calls doing nothing.
      injected = true;
      ((AccountMoneyPotSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((AccountMoneyPotSettingsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
