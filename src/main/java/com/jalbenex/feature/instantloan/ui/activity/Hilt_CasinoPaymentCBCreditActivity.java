/*
 * Base class for CasinoPaymentCBCreditActivity that ties Hilt field injection to the activity
 * lifecycle. The constructor registers a context-available listener, and that listener calls
 * inject. inject fetches the component, casts it to
 * CasinoPaymentCBCreditActivity_GeneratedInjector and passes the activity in.
 */
package com.jalbenex.feature.instantloan.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CasinoPaymentCBCreditActivity extends BaseActivity {
  /**
   * Guards against a second injection whether it is triggered by the listener or by a direct
   * inject call.
   */
  public boolean injected = false;

  public Hilt_CasinoPaymentCBCreditActivity() {
    // Registers in the constructor so the listener exists before any context is attached.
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
    // The casts assume this object is both a GeneratedComponentManagerHolder and a
    // CasinoPaymentCBCreditActivity. Otherwise a ClassCastException is thrown here.
    if (!injected) {
      injected = true;
      ((CasinoPaymentCBCreditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CasinoPaymentCBCreditActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
