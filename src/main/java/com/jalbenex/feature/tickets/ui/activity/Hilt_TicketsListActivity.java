/*
 * Base activity that injects TicketsListActivity's fields once the activity's context becomes
 * available. The constructor registers a listener that calls inject. inject casts this to a
 * component holder, takes its component as TicketsListActivity_GeneratedInjector and passes this
 * as a TicketsListActivity. So the concrete class must be TicketsListActivity, and its component
 * must implement that interface.
 */
package com.jalbenex.feature.tickets.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TicketsListActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_TicketsListActivity() {
    super();
    registerContextListener216();
  }

  /**
   * Registers a listener that will inject members into the Activity once the base Activity's
   * context is set up.
   */
  private void registerContextListener216() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so the work runs only once even if inject is called again,
    // whether by the listener or by a subclass.
    if (!injected) {
      injected = true;
      ((TicketsListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TicketsListActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
