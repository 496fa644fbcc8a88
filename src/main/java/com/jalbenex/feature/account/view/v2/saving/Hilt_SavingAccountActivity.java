/*
 * Injects a SavingAccountActivity when its Context first becomes available. A listener added in
 * the constructor calls inject, which takes the activity's component, casts it to
 * SavingAccountActivity_GeneratedInjector and hands the activity over. The injected flag turns
 * later calls into no-ops.
 */
package com.jalbenex.feature.account.view.v2.saving;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.feature.account.model.v2.account.ActiveAccount;
import com.jalbenex.feature.account.view.v2.AccountActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SavingAccountActivity<T extends ActiveAccount> extends AccountActivity<T> {
  /**
   * Flipped before the component call, so a second call cannot inject the fields again.
   */
  public boolean injected = false;

  public Hilt_SavingAccountActivity() {
    // Done in the constructor so the listener is present before any Context is delivered to the
    // activity.
    registerContextListener34();
  }

  private void registerContextListener34() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
         Hilt_SavingAccountActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // Returns early on every call after the first.
    if (injected) {
      return;
    }
    injected = true;
    ((SavingAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSavingAccountActivity(UnsafeCasts.unsafeCast(this));
  }
}
