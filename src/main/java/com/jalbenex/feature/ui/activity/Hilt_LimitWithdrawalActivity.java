/*
 * Hooks LimitWithdrawalActivity's injection to the moment its Context becomes available; inject()
 * obtains the component from generatedComponent(), views it as
 * LimitWithdrawalActivity_GeneratedInjector, and hands over this activity.
 */
package com.jalbenex.feature.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LimitWithdrawalActivity extends BaseActivity {
  public Hilt_LimitWithdrawalActivity() {
    registerContextListener();
  }

  public boolean injected = false;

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
    if (injected) {
      return;
    }
    // The flag goes up before the injector call, so even a call made while injection is running
    // takes the early return.
    injected = true;
    ((LimitWithdrawalActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLimitWithdrawalActivity(UnsafeCasts.unsafeCast(this));
  }
}
