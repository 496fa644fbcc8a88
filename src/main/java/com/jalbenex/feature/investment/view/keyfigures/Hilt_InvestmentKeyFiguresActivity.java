/*
 * Fills the key figures activity's dependencies once it has a context. The constructor registers a
 * listener, and the listener calls inject. inject fetches the key figures injector from the
 * component and passes the activity to it.
 */
package com.jalbenex.feature.investment.view.keyfigures;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvestmentKeyFiguresActivity extends BaseActivity {
  /**
   * Makes inject run its body at most once per activity instance.
   */
  public boolean injected = false;

  public Hilt_InvestmentKeyFiguresActivity() {
    super();
    addContextListener();
  }

  private void addContextListener() {
    // Fires when ComponentActivity dispatches context availability early in onCreate, so fields
    // are ready for onCreate code that runs after the super call.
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
    // Flag set first, so a nested call to inject during injection returns at once.
    injected = true;
    ((InvestmentKeyFiguresActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInvestmentKeyFiguresActivity((InvestmentKeyFiguresActivity) UnsafeCasts.unsafeCast(this));
  }
}
