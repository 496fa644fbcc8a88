/*
 * Base class for CreditDetailActivity that hooks Hilt injection onto context availability. The
 * constructor adds the listener, and the listener calls inject. inject asks the component holder
 * for its component and passes the activity to CreditDetailActivity_GeneratedInjector.
 */
package com.jalbenex.feature.instantloan.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreditDetailActivity extends BaseActivity {
  /**
   * Checked and set inside inject, so repeated triggers leave the fields as first injected.
   */
  public boolean injected = false;

  public Hilt_CreditDetailActivity() {
    // Called from the constructor so the listener precedes context attachment.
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

  // Injects the activity's dependencies through the generated component, only once.
  @Override
  public void inject() {
    // The casts require this object to implement GeneratedComponentManagerHolder and to be a
    // CreditDetailActivity; otherwise a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((CreditDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CreditDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
