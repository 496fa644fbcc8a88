/*
 * Abstract parent of GiftCardReceiptActivity that fills its dependencies once per activity object.
 * The constructor registers a listener, and when androidx reports that the context is available,
 * the listener calls inject, which passes this activity to
 * GiftCardReceiptActivity_GeneratedInjector taken from its component.
 */
package com.jalbenex.feature.giftcard.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GiftCardReceiptActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_GiftCardReceiptActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before the injector runs, so a repeat call or a failed injection is never
    // run a second time.
    if (!injected) {
      injected = true;
      ((GiftCardReceiptActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GiftCardReceiptActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
