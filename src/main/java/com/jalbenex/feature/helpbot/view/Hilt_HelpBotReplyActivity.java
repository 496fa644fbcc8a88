/*
 * Base activity that injects HelpBotReplyActivity once its context exists. The constructor wires a
 * context listener to inject(), and inject() runs only once, taking the entry point from the
 * generated component and filling this instance.
 */
package com.jalbenex.feature.helpbot.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HelpBotReplyActivity extends BaseActivity {
  /**
   * Records that injection has started, so later calls are skipped.
   */
  public boolean injected = false;

  public Hilt_HelpBotReplyActivity() {
    // Listener setup happens during construction so that injection is tied to the first available
    // context.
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
    if (injected) {
      return;
    }
    injected = true;
    // The component must implement HelpBotReplyActivity_GeneratedInjector, or this cast fails at
    // run time.
    HelpBotReplyActivity_GeneratedInjector helpBotReplyActivity_GeneratedInjector = ((HelpBotReplyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    HelpBotReplyActivity UNSAFE = (HelpBotReplyActivity) UnsafeCasts.unsafeCast(this);
    helpBotReplyActivity_GeneratedInjector.inject(UNSAFE);
  }
}
