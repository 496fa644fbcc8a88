/*
 * Injects a MainAccountActivity's fields the first time the activity gets a Context. The
 * constructor registers a listener, and that listener calls inject. inject then casts the
 * activity's component to MainAccountActivity_GeneratedInjector and passes the activity to it. The
 * injected flag makes any later call do nothing.
 */
package com.jalbenex.feature.account.view.v2.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.feature.account.model.v2.account.ActiveAccount;
import com.jalbenex.feature.account.view.v2.AccountActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainAccountActivity<T extends ActiveAccount> extends AccountActivity<T> {
  /**
   * Set to true before the component call, so a second inject, from the listener or a direct call,
   * returns at once.
   */
  public boolean injected = false;

  public Hilt_MainAccountActivity() {
    // Registering in the constructor puts the listener in place before the activity's first
    // Context arrives.
    registerContextListener32();
  }

  private void registerContextListener32() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
         Hilt_MainAccountActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // Guard so that a second call cannot overwrite injected fields.
    if (injected) {
      return;
    }
    injected = true;
    ((MainAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainAccountActivity(UnsafeCasts.unsafeCast(this));
  }
}
