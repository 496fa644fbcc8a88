/*
 * Base activity that gives InvestmentSocialSharingActivity Hilt field injection. The constructor
 * registers a context-available listener that calls inject(). The injected flag keeps the
 * component's injector from running more than once.
 */
package com.jalbenex.feature.investment.view.social;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvestmentSocialSharingActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_InvestmentSocialSharingActivity() {
    super();
    // Registration happens at construction time, ahead of the first context-available callback.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context _ctx) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Setting the flag first makes repeat calls no-ops, even if the injector throws. The
    // activity's component, obtained through GeneratedComponentManagerHolder, is cast to the
    // entry-point interface that injects this activity.
    if (!injected) {
      injected = true;
      ((InvestmentSocialSharingActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInvestmentSocialSharingActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
