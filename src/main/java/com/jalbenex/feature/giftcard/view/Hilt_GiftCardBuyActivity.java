/*
 * Abstract parent of GiftCardBuyActivity that fills its dependencies once per activity object. The
 * constructor registers a listener, and when androidx reports that the context is available, the
 * listener calls inject, which passes this activity to GiftCardBuyActivity_GeneratedInjector taken
 * from its component.
 */
package com.jalbenex.feature.giftcard.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GiftCardBuyActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_GiftCardBuyActivity() {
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
    // The flag makes repeat calls do nothing; it is set before the injector runs, so a failed
    // injection is not tried again.
    if (!injected) {
      injected = true;
      ((GiftCardBuyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GiftCardBuyActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
