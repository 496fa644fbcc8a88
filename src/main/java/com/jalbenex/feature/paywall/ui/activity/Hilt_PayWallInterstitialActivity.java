/*
 * Base activity that injects PayWallInterstitialActivity's dependencies as soon as its context is
 * available. The constructor registers a listener, and the listener calls inject(). inject()
 * reaches the activity's component through GeneratedComponentManagerHolder, casts it to
 * PayWallInterstitialActivity_GeneratedInjector and injects this activity through it.
 */
package com.jalbenex.feature.paywall.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PayWallInterstitialActivity extends BaseActivity {
  /**
   * Makes inject() run once: after the first call sets it, every later call returns at once and
   * leaves the fields alone.
   */
  public boolean injected = false;

  public Hilt_PayWallInterstitialActivity() {
    super();
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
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
    if (injected) {
            return;
          }
    // The flag is set before the injector runs, so a call that comes back into inject() during
    // injection also returns early.
    injected = true;
    ((PayWallInterstitialActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
                .unsafeCast(this)).generatedComponent()).injectPayWallInterstitialActivity(((PayWallInterstitialActivity)(UnsafeCasts.unsafeCast(this))));
  }
}
