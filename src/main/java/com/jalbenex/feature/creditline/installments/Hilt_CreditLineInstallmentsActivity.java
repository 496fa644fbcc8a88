/*
 * Injects CreditLineInstallmentsActivity as soon as it has a context: the constructor registers a
 * listener, the listener calls inject, and inject casts the activity's component to the entry
 * point to fill its fields.
 */
package com.jalbenex.feature.creditline.installments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreditLineInstallmentsActivity extends BaseActivity {
  /**
   * Set before injection starts, so inject runs the injector at most once per instance.
   */
  public boolean injected = false;

  public Hilt_CreditLineInstallmentsActivity() {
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
    if (!injected) {
      injected = true;
      ((CreditLineInstallmentsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreditLineInstallmentsActivity((CreditLineInstallmentsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
