/*
 * Base class for DiscoverInterstitialActivity that runs member injection once the activity's
 * context becomes available. The constructor registers a listener, the listener calls inject(),
 * and inject() asks the activity's component for its injector interface and injects the activity.
 */
package com.jalbenex.feature.discover.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DiscoverInterstitialActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_DiscoverInterstitialActivity() {
    registerContextListener68();
  }

  private void registerContextListener68() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag makes every call to inject() after the first do nothing, whether it comes from the
    // listener or from any other caller of this override. Fields are therefore injected exactly
    // once.
    if (!injected) {
      injected = true;
      ((DiscoverInterstitialActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDiscoverInterstitialActivity((DiscoverInterstitialActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
