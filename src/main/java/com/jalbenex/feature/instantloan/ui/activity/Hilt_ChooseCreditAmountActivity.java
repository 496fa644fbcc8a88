/*
 * Base class for ChooseCreditAmountActivity that links Hilt injection to context availability. The
 * constructor adds a listener whose callback calls inject. inject reaches the component through
 * GeneratedComponentManagerHolder and hands the activity to
 * ChooseCreditAmountActivity_GeneratedInjector.
 */
package com.jalbenex.feature.instantloan.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChooseCreditAmountActivity extends BaseActivity {
  /**
   * Becomes true on the first inject call, so a later call from either path does nothing.
   */
  public boolean injected = false;

  public Hilt_ChooseCreditAmountActivity() {
    // Added during construction so the callback is in place before the context becomes available.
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
    // Both casts require this object to be a GeneratedComponentManagerHolder and a
    // ChooseCreditAmountActivity; any other class throws ClassCastException.
    if (!injected) {
      injected = true;
      ((ChooseCreditAmountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ChooseCreditAmountActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
