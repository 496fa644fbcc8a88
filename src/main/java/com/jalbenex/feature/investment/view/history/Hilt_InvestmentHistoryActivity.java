/*
 * Fills the history activity's dependencies as soon as the activity has a context. The constructor
 * registers a listener for that moment, and the listener calls inject. inject asks the activity's
 * component for the history injector and passes the activity to it.
 */
package com.jalbenex.feature.investment.view.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvestmentHistoryActivity extends BaseActivity {
  /**
   * Guards inject so that only the first call has any effect. Later calls return at once.
   */
  public boolean injected = false;

  public Hilt_InvestmentHistoryActivity() {
    super();
    addContextListener();
  }

  private void addContextListener() {
    // The listener runs when ComponentActivity dispatches context availability at the start of
    // onCreate. So the fields are set before any onCreate code after the super call reads them.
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
    // Set before the injector runs, so a call to inject made during injection returns immediately.
    injected = true;
    ((InvestmentHistoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
        .injectInvestmentHistoryActivity((InvestmentHistoryActivity) UnsafeCasts.unsafeCast(this));
  }
}
