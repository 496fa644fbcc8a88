/*
 * Injects BIOtpSMSActivity. The constructor registers an OnContextAvailableListener whose callback
 * calls inject(), and inject() checks the injected flag so that injectOtpSMSActivity runs at most
 * once per instance, even if inject() is called again later.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BIOtpSMSActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_BIOtpSMSActivity() {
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
      // Setting the flag first makes any later call return early. A ClassCastException results if
      // the instance does not implement GeneratedComponentManagerHolder, which this class does not
      // declare itself.
      injected = true;
      ((BIOtpSMSActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOtpSMSActivity(UnsafeCasts.<BIOtpSMSActivity>unsafeCast(this));
    }
  }
}
