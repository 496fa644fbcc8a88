/*
 * Runs Hilt field injection for RouletteActivity. The constructor registers a context-available
 * listener that calls inject(). inject() takes the generated component from this activity and
 * passes the activity to it as a RouletteActivity.
 */
package com.jalbenex.feature.roulette.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseCreateVCardFromBottomSheetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RouletteActivity extends BaseCreateVCardFromBottomSheetActivity {
  public boolean injected = false;

  public Hilt_RouletteActivity() {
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
    // The flag is set before injecting, so repeated calls return at once. Fields are injected at
    // most once per instance.
    if (!injected) {
      injected = true;
      ((RouletteActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectActivity((RouletteActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
