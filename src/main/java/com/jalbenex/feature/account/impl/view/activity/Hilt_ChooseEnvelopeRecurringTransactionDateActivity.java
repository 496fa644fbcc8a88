/*
 * Fills the injected members of ChooseEnvelopeRecurringTransactionDateActivity at most once. The
 * constructor registers a context listener, and when a context becomes available that listener
 * calls inject, which asks this activity's component to inject the concrete activity.
 */
package com.jalbenex.feature.account.impl.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChooseEnvelopeRecurringTransactionDateActivity extends BaseActivity {
  /**
   * Set by the first inject call and never reset, so any later call returns without doing
   * anything.
   */
  public boolean injected = false;

  public Hilt_ChooseEnvelopeRecurringTransactionDateActivity() {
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

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // The runtime object must implement GeneratedComponentManagerHolder, which this class does not
    // declare itself. Without it, this cast throws a ClassCastException.
    ChooseEnvelopeRecurringTransactionDateActivity_GeneratedInjector component = ((ChooseEnvelopeRecurringTransactionDateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    ChooseEnvelopeRecurringTransactionDateActivity myActivity = UnsafeCasts.unsafeCast(this);
    component.inject(myActivity);
  }
}
