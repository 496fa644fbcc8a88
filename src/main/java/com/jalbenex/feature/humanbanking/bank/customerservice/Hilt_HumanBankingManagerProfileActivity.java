/*
 * Injects the manager profile activity once. The listener added in the constructor calls inject
 * when the activity's context becomes available.
 */
package com.jalbenex.feature.humanbanking.bank.customerservice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HumanBankingManagerProfileActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_HumanBankingManagerProfileActivity() {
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
    // Repeated calls do nothing after the first. The cast requires this instance to be a
    // GeneratedComponentManagerHolder at run time.
    if (!injected) {
      injected = true;
      ((HumanBankingManagerProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
