/*
 * Base class for TradingAssetGiftInitActivity, built on BaseInitActivity, that runs member
 * injection from the context-available callback registered in its constructor, so the subclass's
 * fields are filled once a context exists.
 */
package com.jalbenex.feature.investment.view.gift;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseInitActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

// Injects the activity's members once, as soon as a context is available.
public abstract class Hilt_TradingAssetGiftInitActivity extends BaseInitActivity {
  /**
   * Keeps inject() from running the injection a second time, whether the call comes from the
   * callback or from elsewhere.
   */
  public boolean injected = false;

  public Hilt_TradingAssetGiftInitActivity() {
    super();
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so a call that re-enters inject() during injection does
    // nothing.
    if (!injected) {
      injected = true;
      ((TradingAssetGiftInitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
          .unsafeCast(this)).generatedComponent()).injectTradingAssetGiftInitActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
