/*
 * Base activity that injects the members of P2PDestinationActivity. The constructor registers a
 * context-available listener, and injection runs when that listener fires. inject() then casts
 * this activity to GeneratedComponentManagerHolder, takes its component as the
 * P2PDestinationActivity_GeneratedInjector entry point, and passes this activity as
 * P2PDestinationActivity.
 */
package com.jalbenex.feature.p2pdestination.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_P2PDestinationActivity extends BaseActivity {
  /**
   * This guard keeps injection to a single run even if inject() is reached again by an explicit
   * call or a second callback.
   */
  public boolean injected = false;

  public Hilt_P2PDestinationActivity() {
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
    // The flag is set before injecting, so if the injection call throws, later calls will not
    // retry it.
    if (!injected) {
      injected = true;
      ((P2PDestinationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<P2PDestinationActivity>unsafeCast(this));
    }
  }
}
