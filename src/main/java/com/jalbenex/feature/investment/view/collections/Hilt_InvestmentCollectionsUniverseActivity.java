/*
 * Base activity that starts Hilt field injection once a context becomes available. The constructor
 * registers a listener, the listener calls inject, and inject asks the component held by this
 * activity for the activity's injector; a flag makes any later call return at once.
 */
package com.jalbenex.feature.investment.view.collections;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvestmentCollectionsUniverseActivity extends BaseActivity {
  public Hilt_InvestmentCollectionsUniverseActivity() {
    // Registering in the constructor puts the listener in place before the activity first receives
    // a context.
    registerContextListener99();
  }

  private void registerContextListener99() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public boolean injected137 = false;

  @Override
  public void inject() {
    // Injection runs only once per instance.
    if (injected137) {
      return;
    }
    // The flag is set before injecting, so a nested or repeated call returns at once instead of
    // injecting twice.
    injected137 = true;
    ((InvestmentCollectionsUniverseActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
        .inject((InvestmentCollectionsUniverseActivity) UnsafeCasts.unsafeCast(this));
  }
}
