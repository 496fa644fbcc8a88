/*
 * Injects RecurringTransactionsActivity's fields once. A context-available listener, registered in
 * the constructor, triggers inject(). inject() reads the component from this activity through
 * GeneratedComponentManagerHolder and hands the instance to the RecurringTransactionsActivity
 * injector.
 */
package com.jalbenex.feature.recurringtransaction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecurringTransactionsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_RecurringTransactionsActivity() {
    _初期化Hilt_RecurringTransactionsActivity();
  }

  private void _初期化Hilt_RecurringTransactionsActivity() {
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
      // Marking injected first makes inject() idempotent, so repeated context callbacks do not
      // overwrite already injected fields.
      injected = true;
      ((RecurringTransactionsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRecurringTransactionsActivity((RecurringTransactionsActivity) UnsafeCasts.unsafeCast(this)); }
  }
}
