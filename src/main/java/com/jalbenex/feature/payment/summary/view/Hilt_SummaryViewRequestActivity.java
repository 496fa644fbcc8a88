/*
 * Injects a SummaryViewRequestActivity when its context becomes available. The constructor adds a
 * listener whose only job is to call inject; inject guards on the injected flag, then fetches the
 * component from the activity as a GeneratedComponentManagerHolder, views it as
 * SummaryViewRequestActivity_GeneratedInjector and hands it this activity to fill.
 */
package com.jalbenex.feature.payment.summary.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SummaryViewRequestActivity extends BaseActivity  {
  /**
   * Registered during construction so the listener exists before the context-available callback
   * fires.
   */
  public Hilt_SummaryViewRequestActivity() {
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
    // Flag first, injection second: a nested or repeated call made after this point returns at the
    // check above.
    injected = true;
    ((SummaryViewRequestActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(com.jalbenex.feature.payment.summary.view.Hilt_SummaryViewRequestActivity.this)).generatedComponent()).injectSummaryViewRequestActivity(UnsafeCasts.<SummaryViewRequestActivity>unsafeCast(com.jalbenex.feature.payment.summary.view.Hilt_SummaryViewRequestActivity.this));
  }

  public boolean injected = false;
}
