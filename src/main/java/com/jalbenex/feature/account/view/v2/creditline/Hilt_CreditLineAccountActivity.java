/*
 * Base class for CreditLineAccountActivity that injects its fields once a context exists. The
 * constructor registers a context listener, and that listener calls inject. inject casts the
 * activity's component to CreditLineAccountActivity_GeneratedInjector and injects the concrete
 * activity.
 */
package com.jalbenex.feature.account.view.v2.creditline;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.feature.account.model.v2.account.ActiveAccount;
import com.jalbenex.feature.account.view.v2.AccountActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreditLineAccountActivity<T extends ActiveAccount> extends AccountActivity<T> {
  public boolean injected = false;

  public Hilt_CreditLineAccountActivity() {
    _init_();
  }

  private void _init_() {
    registerContextListener31();
  }

  private void registerContextListener31() {
    // Registering in the constructor ensures injection happens when the context first becomes
    // available, before code that runs after that point reads the injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The injected flag turns later calls into no-ops, so the fields are set at most once per
    // activity instance.
    if (!injected) {
      // The flag is set before the injection call, so a failed injection is not retried. The casts
      // also require this object to be both a GeneratedComponentManagerHolder and a
      // CreditLineAccountActivity.
      injected = true;
      ((CreditLineAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreditLineAccountActivity((CreditLineAccountActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
