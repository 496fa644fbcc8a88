/*
 * Base class for VirtualCardInterstitialActivity that runs field injection when the activity's
 * context becomes available. inject() fetches the activity component through
 * GeneratedComponentManagerHolder and passes this activity to
 * VirtualCardInterstitialActivity_GeneratedInjector.
 */
package com.jalbenex.feature.card.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VirtualCardInterstitialActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_VirtualCardInterstitialActivity() {
    registerContextListener49();
  }

  private void registerContextListener49() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The injected flag makes repeated calls return early, whether they come from the context
    // listener or from a direct call to this override.
    if (injected) {
      return;
    }
    // The flag is raised before injecting, so a failed attempt is not retried. The casts require
    // this instance to really be a VirtualCardInterstitialActivity.
    injected = true;
    ((VirtualCardInterstitialActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVirtualCardInterstitialActivity((VirtualCardInterstitialActivity) UnsafeCasts.unsafeCast(this));
  }
}
