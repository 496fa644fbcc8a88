/*
 * Base activity that injects DiscoverLydiaOfferActivity's fields once its context is available.
 * The constructor registers a listener, the listener calls inject(), and inject() treats the
 * activity's component as DiscoverLydiaOfferActivity_GeneratedInjector and asks it to fill this
 * object.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DiscoverLydiaOfferActivity extends BaseActivity {
  /**
   * Guards inject() so the fields are filled at most once, even if inject() runs again from the
   * listener or from a direct call.
   */
  public boolean injected = false;

  public Hilt_DiscoverLydiaOfferActivity() {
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
    if (!injected) {
      injected = true;
      ((DiscoverLydiaOfferActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectDiscoverLydiaOfferActivity((DiscoverLydiaOfferActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
