/*
 * Hilt base for LydiaCardRenewalActivatedSuccessActivity. A listener registered in the constructor
 * calls inject() once the context is available, and inject() uses the generated component's
 * injectRenewalActivatedSuccessActivity entry point.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaCardRenewalActivatedSuccessActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LydiaCardRenewalActivatedSuccessActivity() {
    _registerContextListener136();
  }

  private void _registerContextListener136() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The entry-point method is injectRenewalActivatedSuccessActivity, not named after the full
    // class. It is matched by the interface's declaration, not by its name.
    if (!injected) {
      injected = true;
      ((LydiaCardRenewalActivatedSuccessActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectRenewalActivatedSuccessActivity((LydiaCardRenewalActivatedSuccessActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
