/*
 * Abstract parent of GiftCardListActivity that fills its dependencies once per activity object.
 * The constructor registers a listener, and when androidx reports that the context is available,
 * the listener calls inject, which passes this activity to GiftCardListActivity_GeneratedInjector
 * taken from its component.
 */
package com.jalbenex.feature.giftcard.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GiftCardListActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_GiftCardListActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    // Registered in the constructor, so injection is tied to the activity's own creation and not
    // to any call made by a subclass.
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
      ((GiftCardListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GiftCardListActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
