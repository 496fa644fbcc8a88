/*
 * Base class through which BudgetCenterActivity gets Hilt injection. The constructor adds a
 * context-available listener that calls inject(), and inject() fetches the activity's component
 * and calls its matching injector.
 */
package com.jalbenex.feature.budgetcenter.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BudgetCenterActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_BudgetCenterActivity() {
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
    // The flag is checked and set before injecting, so repeated calls return without injecting
    // again.
    if (!injected) {
      injected = true;
      ((BudgetCenterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectBudgetCenterActivity((BudgetCenterActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
