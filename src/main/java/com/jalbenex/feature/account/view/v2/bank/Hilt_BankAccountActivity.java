/*
 * Delays injection until the activity's context is available: the constructor registers a listener
 * that calls inject, and inject has the activity's component fill the fields.
 */
package com.jalbenex.feature.account.view.v2.bank;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.feature.account.model.v2.account.ActiveAccount;
import com.jalbenex.feature.account.view.v2.AccountActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BankAccountActivity<T extends ActiveAccount> extends AccountActivity<T> {
  public boolean injected = false;

  public Hilt_BankAccountActivity() {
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
    // Setting the flag before the component call makes any later or re-entrant inject a no-op,
    // even one made while the first is still running.
    if (!injected) {
      injected = true;
      ((BankAccountActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectBankAccountActivity(UnsafeCasts.<BankAccountActivity>unsafeCast(this));
    }
  }
}
