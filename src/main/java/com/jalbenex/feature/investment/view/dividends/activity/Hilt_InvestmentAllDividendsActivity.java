/*
 * Base class for InvestmentAllDividendsActivity that ties member injection to the
 * context-available callback registered in its constructor, so the subclass's injected fields are
 * filled once a context exists.
 */
package com.jalbenex.feature.investment.view.dividends.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

// Injects the activity's members once, as soon as a context is available.
public abstract class Hilt_InvestmentAllDividendsActivity extends BaseActivity {
  /**
   * Guards inject() so that a second context callback or an explicit call does not inject twice.
   */
  public boolean injected = false;

  public Hilt_InvestmentAllDividendsActivity() {
    super();
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so a call that re-enters inject() during injection returns
    // at once.
    if (!injected) {
      injected = true;
      ((InvestmentAllDividendsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
          .unsafeCast(this)).generatedComponent()).injectInvestmentAllDividendsActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
