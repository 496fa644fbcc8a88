/*
 * Triggers dependency injection for BIDecoupledActivity. The constructor registers a listener that
 * calls inject() once a Context becomes available, and inject() uses the injected flag so that
 * injectDecoupledActivity runs at most once per instance.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BIDecoupledActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_BIDecoupledActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });

  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the component call so that any repeated inject() returns early. The
      // cast to GeneratedComponentManagerHolder works only if the runtime instance implements it,
      // because this class does not declare it.
      injected = true;
      ((BIDecoupledActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDecoupledActivity(UnsafeCasts.<BIDecoupledActivity>unsafeCast(this));
    }
  }
}
