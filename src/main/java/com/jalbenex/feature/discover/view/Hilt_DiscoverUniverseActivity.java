/*
 * Base class for DiscoverUniverseActivity that injects its fields when the context becomes
 * available. The constructor registers a context listener, and that listener triggers inject(),
 * which goes through the activity's component.
 */
package com.jalbenex.feature.discover.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DiscoverUniverseActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_DiscoverUniverseActivity() {
    registerContextListener69();
  }

  private void registerContextListener69() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so repeated calls skip the work. The casts require the
    // concrete activity to implement GeneratedComponentManagerHolder and to have a component that
    // implements the injector interface.
    if (!injected) {
      injected = true;
      ((DiscoverUniverseActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDiscoverUniverseActivity((DiscoverUniverseActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
