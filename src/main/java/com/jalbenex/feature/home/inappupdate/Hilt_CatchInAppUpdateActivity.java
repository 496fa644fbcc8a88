/*
 * Base activity that injects CatchInAppUpdateActivity's dependencies at most once. The constructor
 * registers a context-available listener that calls inject(). inject() casts the activity's
 * component to CatchInAppUpdateActivity_GeneratedInjector and injects this activity with it.
 */
package com.jalbenex.feature.home.inappupdate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CatchInAppUpdateActivity extends BaseActivity {
  public Hilt_CatchInAppUpdateActivity() {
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

  /**
   * The casts succeed only when this object implements GeneratedComponentManagerHolder and is a
   * CatchInAppUpdateActivity; otherwise a ClassCastException is thrown.
   */
  @Override
  public void inject() {
    // The flag is set before injecting, so a repeated or re-entrant call returns at once. If
    // injection throws, the flag stays true and later calls do not retry.
    if (!injected) {
      injected = true;
      ((CatchInAppUpdateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((CatchInAppUpdateActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Set only by inject(), and once true it is never reset here.
   */
  public boolean injected = false;
}
