/*
 * Base for AnalysisActivity that runs member injection once the activity's context becomes
 * available. The constructor registers a listener for that moment, and inject fetches the activity
 * component and hands this instance to AnalysisActivity_GeneratedInjector.inject.
 */
package com.jalbenex.feature.analysis.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AnalysisActivity extends BaseActivity {
  public boolean injected43 = false;

  public Hilt_AnalysisActivity() {
    super();
    _initHiltInternal43();
  }

  private void _initHiltInternal43() {
    // The listener fires when the context is attached, so fields are filled before code that runs
    // later in creation reads them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag makes injection run at most once, even if the listener fires and inject is also
    // called directly.
    if (!injected43) {
      injected43 = true;
      ((AnalysisActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AnalysisActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
