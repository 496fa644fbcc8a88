/*
 * Base class that wires injection into CreditCardV2ThreeDSWebView. The constructor registers a
 * listener that calls inject() once a Context is available. inject() fetches the activity's
 * component, casts it to CreditCardV2ThreeDSWebView_GeneratedInjector, and injects this instance
 * exactly once.
 */
package com.jalbenex.feature.creditcard.v2.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.web.BaseWebViewActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreditCardV2ThreeDSWebView extends BaseWebViewActivity {
  /**
   * Guards against double injection; once it is true, later calls to inject() do nothing.
   */
  public boolean injected = false;

  public Hilt_CreditCardV2ThreeDSWebView() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection runs as soon as the Context is attached, without
    // the subclass having to call inject() itself.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CreditCardV2ThreeDSWebView.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so a repeated context callback or a manual call cannot
    // inject a second time.
    if (!injected) {
      injected = true;
      ((CreditCardV2ThreeDSWebView_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreditCardV2ThreeDSWebView(((CreditCardV2ThreeDSWebView) UnsafeCasts.unsafeCast(this)));
    }
  }
}
