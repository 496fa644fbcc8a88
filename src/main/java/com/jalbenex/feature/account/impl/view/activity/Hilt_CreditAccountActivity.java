/*
 * Injects CreditAccountActivity the first time a context is available. The constructor registers
 * the listener, the listener calls inject, and inject fetches this activity's component and passes
 * it the concrete activity.
 */
package com.jalbenex.feature.account.impl.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreditAccountActivity extends BaseActivity {
  /**
   * Flips to true on the first call to inject and is never set back.
   */
  public boolean injected = false;

  public Hilt_CreditAccountActivity() {
    registerContextListener();
  }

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
    // Because the flag is set before the lookup, any overlapping or later call to inject returns
    // early.
    injected = true;
    // This cast needs the object to implement GeneratedComponentManagerHolder and throws a
    // ClassCastException otherwise.
    CreditAccountActivity_GeneratedInjector component = ((CreditAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    CreditAccountActivity myActivity = UnsafeCasts.unsafeCast(this);
    component.inject(myActivity);
  }
}
