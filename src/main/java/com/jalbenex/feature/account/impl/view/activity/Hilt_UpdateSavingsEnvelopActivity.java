/*
 * Injects UpdateSavingsEnvelopActivity the first time the activity gets a context. The constructor
 * registers a listener that calls inject, and inject hands the concrete activity to its component
 * through injectUpdateSavingsEnvelopActivity.
 */
package com.jalbenex.feature.account.impl.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpdateSavingsEnvelopActivity extends BaseActivity {
  /**
   * Guards inject so the component method is reached at most once for each instance.
   */
  public boolean injected = false;

  public Hilt_UpdateSavingsEnvelopActivity() {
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
    // Returns immediately on any repeat call, so fields that were already set are left as they
    // are.
    if (injected) {
      return;
    }
    injected = true;
    // The object must implement GeneratedComponentManagerHolder, or the cast fails with a
    // ClassCastException.
    UpdateSavingsEnvelopActivity_GeneratedInjector component = ((UpdateSavingsEnvelopActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    UpdateSavingsEnvelopActivity myActivity = UnsafeCasts.unsafeCast(this);
    component.injectUpdateSavingsEnvelopActivity(myActivity);
  }
}
