/*
 * Base class for SummaryViewActivityV2 that arranges its dependency injection. The constructor
 * adds a context-available listener that calls inject, and inject reaches the component through
 * the GeneratedComponentManagerHolder cast, views it as SummaryViewActivityV2_GeneratedInjector
 * and passes this activity, cast to SummaryViewActivityV2, to have its fields filled.
 */
package com.jalbenex.feature.payment.summary.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SummaryViewActivityV2 extends BaseActivity  {
  public Hilt_SummaryViewActivityV2() {
    this.addInjectionListener();
  }

  private void addInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override 
  public void inject() {
    if (injected) {
      return;
    }
    // Setting the flag before the injector runs means a second inject call, even one made while
    // injection is still in progress, returns at the check above.
    injected = true;
    ((SummaryViewActivityV2_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(com.jalbenex.feature.payment.summary.view.Hilt_SummaryViewActivityV2.this)).generatedComponent()).injectSummaryViewActivityV2(UnsafeCasts.<SummaryViewActivityV2>unsafeCast(com.jalbenex.feature.payment.summary.view.Hilt_SummaryViewActivityV2.this));
  }

  public boolean injected = false;
}
