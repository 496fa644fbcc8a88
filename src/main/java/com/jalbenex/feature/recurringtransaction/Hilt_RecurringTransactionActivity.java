/*
 * Delays field injection for RecurringTransactionActivity until a context is available. The
 * constructor registers a listener that calls inject(). Guarded by the injected flag, inject()
 * fetches the component from this activity and injects it as a RecurringTransactionActivity.
 */
package com.jalbenex.feature.recurringtransaction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecurringTransactionActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_RecurringTransactionActivity() {
    _初期化Hilt_RecurringTransactionActivity();
  }

  private void _初期化Hilt_RecurringTransactionActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Both casts below are unchecked Java casts. This object must really be a
      // RecurringTransactionActivity that implements GeneratedComponentManagerHolder, or a
      // ClassCastException is thrown.
      injected = true;
      ((RecurringTransactionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRecurringTransactionActivity((RecurringTransactionActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
