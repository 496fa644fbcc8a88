/*
 * Hilt base for LydiaCardChangeDefaultCardActivity. Its constructor adds a context-available
 * listener, and the listener's inject() call asks the generated component for the
 * LydiaCardChangeDefaultCardActivity_GeneratedInjector entry point and injects this activity.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaCardChangeDefaultCardActivity extends BaseActivity {
  /**
   * Public flag guarding inject(). Once it is true, later calls do nothing, and nothing here
   * resets it.
   */
  public boolean injected = false;

  public Hilt_LydiaCardChangeDefaultCardActivity() {
    _registerContextListener132();
  }

  private void _registerContextListener132() {
    // The listener ignores its context argument and serves only as the trigger for injection.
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
      ((LydiaCardChangeDefaultCardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectLydiaCardChangeDefaultCardActivity((LydiaCardChangeDefaultCardActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
