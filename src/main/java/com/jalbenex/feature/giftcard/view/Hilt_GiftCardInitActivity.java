/*
 * Abstract parent of GiftCardInitActivity that fills its dependencies once per activity object.
 * The constructor registers a listener, and when androidx reports that the context is available,
 * the listener calls inject, which passes this activity to GiftCardInitActivity_GeneratedInjector
 * taken from its component.
 */
package com.jalbenex.feature.giftcard.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GiftCardInitActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_GiftCardInitActivity() {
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
    // The guard lets inject be called again, directly or through the listener, without repeating
    // injection, because the flag is set first.
    if (!injected) {
      injected = true;
      ((GiftCardInitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GiftCardInitActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
