/*
 * Runs Hilt field injection for RouletteHistoryReceiptActivity. A listener registered in the
 * constructor calls inject() once a context is available. inject() casts the generated component
 * to the receipt activity's entry point and passes itself in.
 */
package com.jalbenex.feature.roulette.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RouletteHistoryReceiptActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_RouletteHistoryReceiptActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Later calls find the flag already set and do nothing. The cast below fails unless the
    // runtime class is RouletteHistoryReceiptActivity.
    if (!injected) {
      injected = true;
      ((RouletteHistoryReceiptActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectActivity((RouletteHistoryReceiptActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
