/*
 * Base activity that gives HelpBotInterstitialActivity its injected fields. A context-available
 * listener registered in the constructor calls inject(), which asks the generated component for
 * the entry point and injects this instance, and the injected flag makes repeat calls do nothing.
 */
package com.jalbenex.feature.helpbot.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HelpBotInterstitialActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_HelpBotInterstitialActivity() {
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
    // A second call, from the listener or anywhere else, stops here because the flag is already
    // set.
    if (injected) {
      return;
    }
    // The flag is set before the injection, so an injection that throws is not retried.
    injected = true;
    HelpBotInterstitialActivity_GeneratedInjector helpBotInterstitialActivity_GeneratedInjector = ((HelpBotInterstitialActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    HelpBotInterstitialActivity UNSAFE = (HelpBotInterstitialActivity) UnsafeCasts.unsafeCast(this);
    // The downcast to HelpBotInterstitialActivity relies on this class only ever being that
    // activity's base.
    helpBotInterstitialActivity_GeneratedInjector.inject(UNSAFE);
  }
}
