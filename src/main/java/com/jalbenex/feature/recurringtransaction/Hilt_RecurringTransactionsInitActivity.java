/*
 * Like the other Hilt bases in this package, but it extends BaseInitActivity rather than
 * BaseActivity. The constructor registers a listener that calls inject() when a context appears.
 * inject() gets the component from this instance and injects it as a
 * RecurringTransactionsInitActivity.
 */
package com.jalbenex.feature.recurringtransaction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseInitActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecurringTransactionsInitActivity extends BaseInitActivity {
  public boolean injected = false;

  public Hilt_RecurringTransactionsInitActivity() {
    _初期化Hilt_RecurringTransactionsInitActivity();
  }

  private void _初期化Hilt_RecurringTransactionsInitActivity() {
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
      // The flag means injection happens at most once per instance, however often inject() is
      // invoked.
      injected = true;
      ((RecurringTransactionsInitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRecurringTransactionsInitActivity((RecurringTransactionsInitActivity) UnsafeCasts.unsafeCast(this)); }
  }
}
