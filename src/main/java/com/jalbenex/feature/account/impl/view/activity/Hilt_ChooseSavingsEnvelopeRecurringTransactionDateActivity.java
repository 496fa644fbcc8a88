/*
 * Base for ChooseSavingsEnvelopeRecurringTransactionDateActivity that injects its members the
 * first time the activity gets a context. A listener registered in the constructor triggers
 * inject, and inject looks up this activity's component and passes the activity to it.
 */
package com.jalbenex.feature.account.impl.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChooseSavingsEnvelopeRecurringTransactionDateActivity extends BaseActivity {
  /**
   * Makes inject run its body at most once for each instance.
   */
  public boolean injected = false;

  public Hilt_ChooseSavingsEnvelopeRecurringTransactionDateActivity() {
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
    // Because the flag is set before the component is fetched, a second call made while this one
    // is still running returns at once.
    injected = true;
    ChooseSavingsEnvelopeRecurringTransactionDateActivity_GeneratedInjector component = ((ChooseSavingsEnvelopeRecurringTransactionDateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    // This cast succeeds only when the object really is a
    // ChooseSavingsEnvelopeRecurringTransactionDateActivity, so only that activity or its
    // subclasses may extend this base.
    ChooseSavingsEnvelopeRecurringTransactionDateActivity myActivity = UnsafeCasts.unsafeCast(this);
    component.inject(myActivity);
  }
}
