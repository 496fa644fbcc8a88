/*
 * Injects the activity's fields once, as soon as the activity's context becomes available. The
 * constructor registers a context listener that calls inject(). inject() then reaches the
 * generated component by casting this activity to GeneratedComponentManagerHolder, and passes the
 * same object, cast to InAppMoneyPotAccountActivity, to the generated injector.
 */
package com.jalbenex.feature.account.impl.inappmoneypot;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.feature.account.model.v2.account.ActiveAccount;
import com.jalbenex.feature.account.view.v2.AccountActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InAppMoneyPotAccountActivity<T extends ActiveAccount> extends AccountActivity<T> {
  /**
   * Set before the component call, so a second call to inject(), from the listener or from a
   * subclass, injects nothing.
   */
  public boolean injected;

  public Hilt_InAppMoneyPotAccountActivity() {
    super();
    _registerContextListener();
  }

  private void _registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((InAppMoneyPotAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((InAppMoneyPotAccountActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
