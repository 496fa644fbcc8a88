/*
 * Base activity that injects ElectrumInterstitialBottomSheetComposeActivity's dependencies exactly
 * once: the constructor registers a context-available listener, the listener calls inject(), and
 * inject() asks this activity's component for its entry point and passes this instance to it.
 */
package com.jalbenex.feature.styleguide.view.template;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ElectrumInterstitialBottomSheetComposeActivity extends BaseActivity {
  /**
   * Set before the injector call, so any later inject() call, from the listener or from
   * BaseActivity code, returns without injecting again.
   */
  public boolean injected = false;

  public Hilt_ElectrumInterstitialBottomSheetComposeActivity() {
    super();

    // Registered in the constructor so injection is tied to the context-available callback instead
    // of each subclass remembering to call inject().
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The casts assume this instance is a GeneratedComponentManagerHolder and an
    // ElectrumInterstitialBottomSheetComposeActivity; otherwise a ClassCastException is thrown,
    // with injected already true.
    if (!injected) {
      injected = true;
      ((ElectrumInterstitialBottomSheetComposeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInterstitialBottomSheetActivity((ElectrumInterstitialBottomSheetComposeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
