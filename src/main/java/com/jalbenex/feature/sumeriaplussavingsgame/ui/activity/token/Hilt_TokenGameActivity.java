/*
 * Lets TokenGameActivity receive its injected members. The constructor registers a listener that
 * calls inject() when the context becomes available. inject() gets the component, treats it as the
 * token-game entry point and passes the activity to it. The injected flag makes this happen at
 * most once.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.activity.token;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TokenGameActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_TokenGameActivity() {
    super();
    registerContextListener();
  }

  // Members are injected once the activity's context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Only the first call injects; any repeat call returns without changing the fields.
    if (!injected) {
      // The flag is raised before injecting, so a call made again during injection also does
      // nothing.
      injected = true;
      ((TokenGameActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTokenGameActivity((TokenGameActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
