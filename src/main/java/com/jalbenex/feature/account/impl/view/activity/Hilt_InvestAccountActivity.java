/*
 * Injects InvestAccountActivity at most once. A constructor-registered context listener calls
 * inject, which looks up the activity's component as InvestAccountActivity_GeneratedInjector and
 * passes in the concrete activity.
 */
package com.jalbenex.feature.account.impl.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvestAccountActivity extends BaseActivity {
  /**
   * Records whether inject has already run for this instance.
   */
  public boolean injected = false;

  public Hilt_InvestAccountActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Each context-available event calls inject, and the flag turns every call after the first
        // into a no-op.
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
    // Requires GeneratedComponentManagerHolder on the runtime object; without it this line throws
    // a ClassCastException.
    InvestAccountActivity_GeneratedInjector component = ((InvestAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    InvestAccountActivity myActivity = UnsafeCasts.unsafeCast(this);
    component.inject(myActivity);
  }
}
