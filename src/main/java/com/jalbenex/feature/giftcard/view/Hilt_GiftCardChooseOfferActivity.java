/*
 * Abstract parent of GiftCardChooseOfferActivity that fills its dependencies once per activity
 * object. The constructor registers a context listener, and when androidx reports that the context
 * is available, the listener calls inject, which hands this activity to the component's
 * GiftCardChooseOfferActivity_GeneratedInjector.
 */
package com.jalbenex.feature.giftcard.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GiftCardChooseOfferActivity extends BaseActivity {
  /**
   * Public and mutable, so setting it to true before the context is available keeps inject from
   * doing anything.
   */
  public boolean injected = false;

  public Hilt_GiftCardChooseOfferActivity() {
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
    if (!injected) {
      injected = true;
      ((GiftCardChooseOfferActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GiftCardChooseOfferActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
