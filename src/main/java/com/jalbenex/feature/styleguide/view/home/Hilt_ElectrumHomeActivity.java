/*
 * Base class that injects ElectrumHomeActivity through Hilt once a context is available. The
 * constructor registers the listener, and the listener calls inject. inject casts the activity to
 * GeneratedComponentManagerHolder to get its component, then casts that component to
 * ElectrumHomeActivity_GeneratedInjector.
 */
package com.jalbenex.feature.styleguide.view.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ElectrumHomeActivity extends BaseActivity {
  /**
   * Guards inject so the component fills the activity's members at most once.
   */
  public boolean injected = false;

  public Hilt_ElectrumHomeActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    // Injection runs as soon as the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(final Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Because the flag is set before the component call, a nested or later inject call skips
      // injection, even when the cast below has thrown.
      injected = true;
      ((ElectrumHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ElectrumHomeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
