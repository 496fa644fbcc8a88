/*
 * Fills LydiaGreenImpactActivity's injected fields the first time its context becomes available.
 * The activity's component is cast to LydiaGreenImpactActivity_GeneratedInjector, and the activity
 * is passed in to be populated.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaGreenImpactActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LydiaGreenImpactActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
      // The flag is set before the component call, so any later call skips injection even if this
      // call throws.
      injected = true;
      ((LydiaGreenImpactActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectLydiaGreenImpactActivity((LydiaGreenImpactActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
