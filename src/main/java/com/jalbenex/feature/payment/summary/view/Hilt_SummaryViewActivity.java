/*
 * Base class for SummaryViewActivity that runs its field injection once the activity's context
 * becomes available. The constructor registers a listener, the listener calls inject, and inject
 * casts this activity to the component holder, treats its component as a
 * SummaryViewActivity_GeneratedInjector and asks it to fill the activity's fields.
 */
package com.jalbenex.feature.payment.summary.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SummaryViewActivity extends BaseActivity  {
  public Hilt_SummaryViewActivity() {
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
    // Makes repeat calls, from the listener or anywhere else, return without injecting a second
    // time.
    if (injected) {
      return;
    }
    // The flag is set before the casts on the next line, so if either cast throws
    // ClassCastException the flag stays true and later calls still return early.
    injected = true;
    ((SummaryViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(com.jalbenex.feature.payment.summary.view.Hilt_SummaryViewActivity.this)).generatedComponent()).injectSummaryViewActivity(UnsafeCasts.<SummaryViewActivity>unsafeCast(com.jalbenex.feature.payment.summary.view.Hilt_SummaryViewActivity.this));
  }

  public boolean injected = false;
}
