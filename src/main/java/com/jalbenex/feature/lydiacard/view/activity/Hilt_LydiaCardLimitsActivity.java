/*
 * Hilt base for LydiaCardLimitsActivity. It injects itself once through the
 * LydiaCardLimitsActivity_GeneratedInjector entry point, triggered by a context-available listener
 * added during construction.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaCardLimitsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LydiaCardLimitsActivity() {
    _registerContextListener134();
  }

  private void _registerContextListener134() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs when the activity's context becomes available, which androidx dispatches from
        // ComponentActivity.onCreate. The fields are therefore set before code after the
        // subclass's super.onCreate call.
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((LydiaCardLimitsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectLydiaCardLimitsActivity((LydiaCardLimitsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
