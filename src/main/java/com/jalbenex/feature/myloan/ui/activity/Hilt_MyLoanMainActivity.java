/*
 * Base class for MyLoanMainActivity that injects its fields once a context is available. The
 * constructor registers a listener, the listener calls inject, and inject uses the injected flag
 * so the work runs at most once.
 */
package com.jalbenex.feature.myloan.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyLoanMainActivity extends BaseActivity {
  /**
   * Set before injecting, so a repeated call to inject does nothing.
   */
  public boolean injected = false;

  public Hilt_MyLoanMainActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MyLoanMainActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // The activity must implement GeneratedComponentManagerHolder and its component must
      // implement the injector interface, or these casts throw ClassCastException.
      MyLoanMainActivity_GeneratedInjector injector = ((MyLoanMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectNavigator((MyLoanMainActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
