/*
 * Hilt base for LydiaCardSetCodePinSuccessActivity. It injects the activity once, when its context
 * becomes available, via the injectSetCodePinSuccessActivity entry point on the generated
 * component.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaCardSetCodePinSuccessActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LydiaCardSetCodePinSuccessActivity() {
    _registerContextListener137();
  }

  private void _registerContextListener137() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is flipped before the component call, so a repeated inject() returns without
    // touching the component again.
    if (!injected) {
      injected = true;
      ((LydiaCardSetCodePinSuccessActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectSetCodePinSuccessActivity((LydiaCardSetCodePinSuccessActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
