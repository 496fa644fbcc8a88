/*
 * Injects a FreeMoneyPotAccountActivity once a Context is available. The constructor adds a
 * listener that calls inject. inject fetches the activity's component, casts it to
 * FreeMoneyPotAccountActivity_GeneratedInjector and passes the activity in. The injected flag
 * keeps this to a single run.
 */
package com.jalbenex.feature.account.view.v2.moneypot;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.feature.account.model.v2.account.ActiveAccount;
import com.jalbenex.feature.account.view.v2.AccountActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FreeMoneyPotAccountActivity<T extends ActiveAccount> extends AccountActivity<T> {
  /**
   * Becomes true before the component is asked, so any repeat call to inject exits early.
   */
  public boolean injected = false;

  public Hilt_FreeMoneyPotAccountActivity() {
    // Registered during construction, so the listener exists before the first Context is
    // delivered.
    registerContextListener33();
  }

  private void registerContextListener33() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
         Hilt_FreeMoneyPotAccountActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // this must also be a GeneratedComponentManagerHolder, otherwise the cast below throws
    // ClassCastException.
    if (injected) {
      return;
    }
    injected = true;
    ((FreeMoneyPotAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFreeMoneyPotAccountActivity(UnsafeCasts.unsafeCast(this));
  }
}
