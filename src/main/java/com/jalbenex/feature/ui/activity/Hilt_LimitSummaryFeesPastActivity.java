/*
 * Gives LimitSummaryFeesPastActivity one-time injection: a listener registered at construction
 * calls inject() when the Context is ready, and inject() fetches the activity component and passes
 * this activity to injectLimitSummaryFeesPastActivity.
 */
package com.jalbenex.feature.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LimitSummaryFeesPastActivity extends BaseActivity {
  public Hilt_LimitSummaryFeesPastActivity() {
    registerContextListener();
  }

  /**
   * Public flag recording whether injection has run; false until the first inject() call sets it.
   */
  public boolean injected = false;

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
    if (injected) {
      return;
    }
    injected = true;
    ((LimitSummaryFeesPastActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLimitSummaryFeesPastActivity(UnsafeCasts.unsafeCast(this));
  }
}
