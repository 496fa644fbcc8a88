/*
 * Base for ChooseBankConnectAccountsActivity that runs its Hilt injection. The constructor
 * registers a listener, so inject() runs once the activity's context becomes available. The
 * injected flag makes the first call the only one that injects.
 */
package com.jalbenex.feature.bankconnect.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChooseBankConnectAccountsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ChooseBankConnectAccountsActivity() {
    addContextListener();
  }

  // Injects the activity once its context becomes available.
  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before the component call, so later calls skip injection, even if that first
    // call threw.
    if (!injected) {
      // The activity's own component is cast to
      // ChooseBankConnectAccountsActivity_GeneratedInjector, which fills the tracker, navigator
      // and synchronizer fields.
      injected = true;
      ((ChooseBankConnectAccountsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((ChooseBankConnectAccountsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
