/*
 * Hilt base for LydiaCardActivity, built on BaseCreateVCardFromBottomSheetActivity. A listener
 * added in the constructor calls inject() when the context is available, and inject() hands the
 * activity to the LydiaCardActivity_GeneratedInjector entry point.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseCreateVCardFromBottomSheetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaCardActivity extends BaseCreateVCardFromBottomSheetActivity {
  public boolean injected = false;

  public Hilt_LydiaCardActivity() {
    _registerContextListener2();
  }

  private void _registerContextListener2() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // injected is set first, so a repeat call skips this block. The cast to
    // GeneratedComponentManagerHolder throws ClassCastException if this object does not implement
    // that interface.
    if (!injected) {
      injected = true;
      ((LydiaCardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectLydiaCardActivity((LydiaCardActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
