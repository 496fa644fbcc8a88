/*
 * Hilt base for LydiaCardRenewInitActivity, extending BaseInitActivity. The constructor's listener
 * triggers inject(), which hands the activity to the generated component through
 * LydiaCardRenewInitActivity_GeneratedInjector.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseInitActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaCardRenewInitActivity extends BaseInitActivity {
  public boolean injected = false;

  public Hilt_LydiaCardRenewInitActivity() {
    _registerContextListener135();
  }

  private void _registerContextListener135() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Guarding on the flag makes inject() idempotent. Because the flag is public and never reset
    // here, setting it to true elsewhere would skip injection.
    if (!injected) {
      injected = true;
      ((LydiaCardRenewInitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectLydiaCardRenewInitActivity((LydiaCardRenewInitActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
