/*
 * Injects a SubAccountChooseAmountActivity once its Context is available. Unlike the account
 * activities, it extends BaseActivity directly and has no type parameter. The constructor
 * registers a listener that calls inject, and inject casts the component to
 * SubAccountChooseAmountActivity_GeneratedInjector, guarded by the injected flag.
 */
package com.jalbenex.feature.account.view.v2.sub;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubAccountChooseAmountActivity extends BaseActivity {
  /**
   * True from the first inject onward, so repeat calls skip the component lookup.
   */
  public boolean injected = false;

  public Hilt_SubAccountChooseAmountActivity() {
    // Registered at construction so injection runs before the first Context is delivered.
    registerContextListener36();
  }

  private void registerContextListener36() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
         Hilt_SubAccountChooseAmountActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // Returns early after the first call, whether that call came from the listener or from
    // elsewhere.
    if (injected) {
      return;
    }
    injected = true;
    ((SubAccountChooseAmountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSubAccountChooseAmountActivity(UnsafeCasts.unsafeCast(this));
  }
}
