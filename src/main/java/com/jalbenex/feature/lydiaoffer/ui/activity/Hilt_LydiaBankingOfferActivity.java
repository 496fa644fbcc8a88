/*
 * Injects LydiaBankingOfferActivity's fields when its context becomes available. A listener
 * registered in the constructor calls inject(), which casts the activity's component to
 * LydiaBankingOfferActivity_GeneratedInjector and calls its single method on this object.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaBankingOfferActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LydiaBankingOfferActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is added in the constructor, so it is already in place when activity creation
    // makes the context available.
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
      ((LydiaBankingOfferActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectLydiaBankingOfferActivity((LydiaBankingOfferActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
