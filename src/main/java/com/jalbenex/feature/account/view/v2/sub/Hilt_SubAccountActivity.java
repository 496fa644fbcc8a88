/*
 * Injects a SubAccountActivity once a Context is available. The constructor adds a listener that
 * calls inject. inject casts the activity's component to SubAccountActivity_GeneratedInjector and
 * passes the activity to it. The injected flag makes the work happen at most once.
 */
package com.jalbenex.feature.account.view.v2.sub;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.feature.account.model.v2.account.ActiveAccount;
import com.jalbenex.feature.account.view.v2.AccountActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubAccountActivity<T extends ActiveAccount> extends AccountActivity<T> {
  /**
   * Set before the component call, so repeated inject calls return immediately.
   */
  public boolean injected = false;

  public Hilt_SubAccountActivity() {
    // Registered in the constructor, ahead of the activity's first Context.
    registerContextListener35();
  }

  private void registerContextListener35() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
         Hilt_SubAccountActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // Guard against injecting the same activity twice.
    if (injected) {
      return;
    }
    injected = true;
    ((SubAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSubAccountActivity(UnsafeCasts.unsafeCast(this));
  }
}
