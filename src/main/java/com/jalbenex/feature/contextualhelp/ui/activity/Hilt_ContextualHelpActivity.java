/*
 * Base for ContextualHelpActivity that injects fields once the activity's context becomes
 * available. The constructor registers a listener, and the listener calls inject. inject fetches
 * the component through the activity itself and hands the activity to injectActivity.
 */
package com.jalbenex.feature.contextualhelp.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContextualHelpActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ContextualHelpActivity() {
    registerContextListener();
  }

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
    // The flag runs injection at most once, even if inject is called again by a later callback or
    // directly.
    if (injected) {
      return;
    }
    injected = true;
    ((ContextualHelpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((ContextualHelpActivity) UnsafeCasts.unsafeCast(this));
  }
}
