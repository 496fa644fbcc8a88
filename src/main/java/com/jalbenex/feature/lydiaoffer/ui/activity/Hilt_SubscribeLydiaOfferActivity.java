/*
 * Injects SubscribeLydiaOfferActivity's fields once its context becomes available. A listener
 * added in the constructor triggers inject(), which uses the activity's component, viewed as
 * SubscribeLydiaOfferActivity_GeneratedInjector, to populate this object.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubscribeLydiaOfferActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SubscribeLydiaOfferActivity() {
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
    // Makes a repeated inject() a no-op, so a second call never writes the fields again.
    if (!injected) {
      injected = true;
      ((SubscribeLydiaOfferActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectSubscribeLydiaOfferActivity((SubscribeLydiaOfferActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
