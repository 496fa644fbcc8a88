/*
 * Injects YCContractWebView's members once a Context is available. The constructor registers a
 * listener that calls inject(). inject() casts this activity to GeneratedComponentManagerHolder,
 * fetches its component and hands the activity to YCContractWebView_GeneratedInjector.
 */
package com.jalbenex.feature.instantloan.yc.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.web.BaseWebViewActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_YCContractWebView extends BaseWebViewActivity {
  /**
   * Set on the first inject(), so later calls return without injecting twice.
   */
  public boolean injected = false;

  public Hilt_YCContractWebView() {
    _initHiltInternalCha131();
  }

  private void _initHiltInternalCha131() {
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
    ((YCContractWebView_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((YCContractWebView) UnsafeCasts.unsafeCast(this));
  }
}
