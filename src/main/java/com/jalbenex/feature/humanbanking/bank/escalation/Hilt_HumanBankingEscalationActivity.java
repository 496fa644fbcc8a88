/*
 * Base class for HumanBankingEscalationActivity that injects it once a context is available. The
 * constructor registers an OnContextAvailableListener. Its callback runs inject(), which casts the
 * activity's component to HumanBankingEscalationActivity_GeneratedInjector and fills the
 * activity's fields.
 */
package com.jalbenex.feature.humanbanking.bank.escalation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HumanBankingEscalationActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_HumanBankingEscalationActivity() {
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
      // Set before injecting, so repeated context callbacks or direct inject() calls do nothing.
      injected = true;
      ((HumanBankingEscalationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((HumanBankingEscalationActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
