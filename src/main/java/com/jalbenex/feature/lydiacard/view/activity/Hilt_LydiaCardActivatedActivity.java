/*
 * Hilt base for LydiaCardActivatedActivity. It injects the activity once its context becomes
 * available, by way of the generated component's LydiaCardActivatedActivity_GeneratedInjector
 * entry point.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaCardActivatedActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LydiaCardActivatedActivity() {
    // Registering in the constructor puts the listener in place before onCreate dispatches context
    // availability. As a result, injection precedes the subclass's own setup after super.onCreate.
    _registerContextListener131();
  }

  private void _registerContextListener131() {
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
      ((LydiaCardActivatedActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectLydiaCardActivatedActivity((LydiaCardActivatedActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
