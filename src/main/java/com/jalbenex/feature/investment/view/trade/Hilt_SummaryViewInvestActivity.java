/*
 * Base for SummaryViewInvestActivity that injects its fields as soon as the Activity has a
 * Context. The constructor registers a listener that calls inject() once the Context is available,
 * and the injected flag stops any later call from injecting again.
 */
package com.jalbenex.feature.investment.view.trade;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.feature.payment.summary.view.SummaryViewActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SummaryViewInvestActivity extends SummaryViewActivityV2 {
  public boolean injected = false;

  public Hilt_SummaryViewInvestActivity() {
    addInjectionListener();
  }

  private void addInjectionListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
                @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        }
    );
  }

  @Override
  public void inject() {
    // The flag is set before the component is cast to the activity's injector interface and inject
    // runs, so a repeated call does nothing.
    if (!injected) {
      injected = true;
      ((SummaryViewInvestActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((SummaryViewInvestActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
