/*
 * Base activity that injects the spendings summary activity's fields once a context becomes
 * available. The constructor registers a listener whose callback calls inject. inject takes the
 * generated component of this activity, casts it to the generated injector, and passes itself,
 * cast to SpendingsSummaryActivity, to injectActivity.
 */
package com.jalbenex.feature.spendingssummary.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SpendingsSummaryActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SpendingsSummaryActivity() {
    initContextListener();
  }

  private void initContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // This guard stops a second callback or an explicit call from injecting the same activity
    // twice.
    if (injected) {
      return;
    }
    injected = true;
    ((SpendingsSummaryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
        .generatedComponent())
        .injectActivity((SpendingsSummaryActivity) UnsafeCasts.unsafeCast(this));
  }
}
