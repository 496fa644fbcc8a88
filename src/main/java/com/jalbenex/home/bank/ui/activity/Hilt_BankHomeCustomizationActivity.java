/*
 * Base class that injects BankHomeCustomizationActivity's fields when its context becomes
 * available: the constructor registers a listener whose callback calls inject(). inject() then
 * casts this to a GeneratedComponentManagerHolder and hands itself to the component as
 * BankHomeCustomizationActivity_GeneratedInjector.
 */
package com.jalbenex.home.bank.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BankHomeCustomizationActivity extends BaseActivity {
  public boolean injected305 = false;

  public Hilt_BankHomeCustomizationActivity() {
    super();
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected305) {
      // The flag is set before injecting, so a later call does nothing even if this injection
      // threw.
      injected305 = true;
      ((BankHomeCustomizationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject(UnsafeCasts.<BankHomeCustomizationActivity>unsafeCast(this));
    }
  }
}
