/*
 * Base web-view activity that injects HelpBotWebView when its context becomes available. The
 * constructor registers a listener that calls inject(), and inject() runs once, taking the entry
 * point from the generated component.
 */
package com.jalbenex.feature.helpbot.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.web.BaseWebViewActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HelpBotWebView extends BaseWebViewActivity {
  public boolean injected = false;

  public Hilt_HelpBotWebView() {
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
    // Skips injection if it has already happened.
    if (injected) {
      return;
    }
    // Marked before injecting, so a failing injection is not attempted again.
    injected = true;
    ((HelpBotWebView_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HelpBotWebView) UnsafeCasts.unsafeCast(this));
  }
}
