/*
 * Hilt base class for LoginActivity: it injects members once, when the context becomes available
 * during onCreate, through the activity component cast to LoginActivity_GeneratedInjector.
 */
package com.jalbenex.feature.login.legacy.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginActivity extends BaseActivity {
  /**
   * Makes inject() idempotent; only the first call reaches the component.
   */
  public boolean injected = false;

  public Hilt_LoginActivity() {
    super();
    // Listener registration comes before onCreate so injection precedes any use of injected
    // fields.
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
    if (!injected) {
      // The flag flips before the injector call, so a nested call during injection does nothing.
      injected = true;
      ((LoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((LoginActivity) UnsafeCasts.unsafeCast(this));
    }
  }

}
