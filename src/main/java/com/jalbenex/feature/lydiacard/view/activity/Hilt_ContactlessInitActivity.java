/*
 * Hilt base for ContactlessInitActivity. The constructor registers a context-available listener
 * that calls inject(), which fetches the generated component and passes this activity to its
 * ContactlessInitActivity_GeneratedInjector entry point.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContactlessInitActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ContactlessInitActivity() {
    _registerContextListener130();
  }

  private void _registerContextListener130() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so any repeat call returns early and the fields are
    // written only once per instance.
    if (!injected) {
      injected = true;
      ((ContactlessInitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectContactlessInitActivity((ContactlessInitActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
