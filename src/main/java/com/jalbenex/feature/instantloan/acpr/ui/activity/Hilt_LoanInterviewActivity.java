/*
 * Base activity that injects LoanInterviewActivity's dependencies: the constructor registers a
 * listener that fires once the activity has a context, and that listener calls inject, which asks
 * the activity's component for its LoanInterviewActivity_GeneratedInjector and runs it on this
 * activity.
 */
package com.jalbenex.feature.instantloan.acpr.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoanInterviewActivity extends BaseActivity {

  public boolean injected = false;

  public Hilt_LoanInterviewActivity() {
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
    // The injected flag turns repeat calls into no-ops, so the fields are set at most once per
    // activity; the cast needs this object to be a GeneratedComponentManagerHolder, or it throws
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((LoanInterviewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
              .generatedComponent())
              .inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
