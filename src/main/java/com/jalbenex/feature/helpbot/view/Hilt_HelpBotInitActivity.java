/*
 * Base activity for HelpBotInitActivity that runs Hilt injection when a context becomes available.
 * The constructor adds a context listener whose callback calls inject(), and a flag keeps
 * injection to one run.
 */
package com.jalbenex.feature.helpbot.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HelpBotInitActivity extends BaseActivity {
  /**
   * Becomes true on the first inject() call and stays true, even if the injection itself fails.
   */
  public boolean injected = false;

  public Hilt_HelpBotInitActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires when the activity's context becomes available, which triggers field
    // injection.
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
    // Gets the generated component from this activity and treats it as the HelpBotInitActivity
    // entry point.
    HelpBotInitActivity_GeneratedInjector helpBotInitActivity_GeneratedInjector = ((HelpBotInitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    HelpBotInitActivity UNSAFE = (HelpBotInitActivity) UnsafeCasts.unsafeCast(this);
    helpBotInitActivity_GeneratedInjector.inject(UNSAFE);
  }
}
