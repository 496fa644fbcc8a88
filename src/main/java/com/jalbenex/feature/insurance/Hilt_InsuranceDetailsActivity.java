/*
 * Injects InsuranceDetailsActivity's members once a Context is available. The constructor
 * registers a listener that calls inject(). inject() casts this activity to
 * GeneratedComponentManagerHolder, fetches its component and hands the activity to
 * InsuranceDetailsActivity_GeneratedInjector.
 */
package com.jalbenex.feature.insurance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InsuranceDetailsActivity extends BaseActivity {
  /**
   * Set before the injector runs, so any second inject() returns at once.
   */
  public boolean injected = false;

  public Hilt_InsuranceDetailsActivity() {
    _initHiltInternalCha97();
  }

  private void _initHiltInternalCha97() {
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
    injected = true;
    ((InsuranceDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((InsuranceDetailsActivity) UnsafeCasts.unsafeCast(this));
  }
}
