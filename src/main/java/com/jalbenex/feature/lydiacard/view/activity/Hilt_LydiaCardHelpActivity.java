/*
 * Hilt base for LydiaCardHelpActivity. When the activity's context becomes available, the listener
 * from the constructor runs inject(), which passes the activity to the generated component's
 * LydiaCardHelpActivity_GeneratedInjector.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaCardHelpActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LydiaCardHelpActivity() {
    _registerContextListener133();
  }

  private void _registerContextListener133() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Checked and set before the component call, so injection happens at most once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((LydiaCardHelpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectLydiaCardHelpActivity((LydiaCardHelpActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
