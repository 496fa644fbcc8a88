/*
 * Base for DisplayActivity that injects fields once a Context exists. The constructor registers a
 * context-available listener, and that listener calls inject. inject asks the activity's component
 * for DisplayActivity_GeneratedInjector and injects this activity.
 */
package com.jalbenex.feature.display.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DisplayActivity extends BaseActivity {
  /**
   * Guards inject so that a second call does nothing.
   */
  public boolean injected = false;

  public Hilt_DisplayActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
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
      ((DisplayActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectDisplayActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
