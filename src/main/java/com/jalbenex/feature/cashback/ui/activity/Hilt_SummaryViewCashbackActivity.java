/*
 * Base class for SummaryViewCashbackActivity that defers field injection until the activity's
 * context is available. The constructor registers a listener that calls inject(). inject() casts
 * this object to a component holder, gets its component and passes the activity to the entry
 * point.
 */
package com.jalbenex.feature.cashback.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.feature.payment.summary.view.SummaryViewActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SummaryViewCashbackActivity extends SummaryViewActivityV2 {
  /**
   * Flipped before the injector call, so whichever caller reaches inject() first does the work and
   * later calls are no-ops.
   */
  public boolean injected = false;

  public Hilt_SummaryViewCashbackActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs from this callback instead of the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The casts fail at runtime unless the concrete activity implements
    // GeneratedComponentManagerHolder and is a SummaryViewCashbackActivity.
    if (!injected) {
      injected = true;
      ((SummaryViewCashbackActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectSummaryViewCashbackActivity((SummaryViewCashbackActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
