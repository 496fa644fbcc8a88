/*
 * Base activity giving InvestmentSocialShareQRCodeActivity Hilt field injection. A
 * context-available listener added in the constructor triggers inject() when the activity gets its
 * context. The injected flag limits injection to one run per instance.
 */
package com.jalbenex.feature.investment.view.social;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvestmentSocialShareQRCodeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_InvestmentSocialShareQRCodeActivity() {
    super();
    // Runs inside the constructor so the listener exists before any context-available event.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context _ctx) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // After the first call this is a no-op, because the flag is set before the injector runs. The
    // activity is reached as a GeneratedComponentManagerHolder, and its component is cast to this
    // activity's entry-point interface.
    if (!injected) {
      injected = true;
      ((InvestmentSocialShareQRCodeActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInvestmentSocialShareQRCodeActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
