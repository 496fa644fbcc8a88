/*
 * Abstract parent of GiftCardChooseAmountActivity that fills its dependencies once per activity
 * object. The constructor registers a context listener, and when androidx reports that the context
 * is available, the listener calls inject, which hands this activity to the component's
 * GiftCardChooseAmountActivity_GeneratedInjector.
 */
package com.jalbenex.feature.giftcard.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GiftCardChooseAmountActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_GiftCardChooseAmountActivity() {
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
    // The casts assume this object is both a GeneratedComponentManagerHolder and a
    // GiftCardChooseAmountActivity; if it is not, a ClassCastException is thrown here.
    if (!injected) {
      injected = true;
      ((GiftCardChooseAmountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GiftCardChooseAmountActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
