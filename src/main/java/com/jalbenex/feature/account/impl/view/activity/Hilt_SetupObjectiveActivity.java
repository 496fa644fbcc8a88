/*
 * Injects SetupObjectiveActivity at most once. A listener registered in the constructor calls
 * inject when a context becomes available, and inject passes the activity to its component through
 * injectSetupObjectiveActivity.
 */
package com.jalbenex.feature.account.impl.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SetupObjectiveActivity extends BaseActivity {
  /**
   * Becomes true on the first inject call and stays true, so later calls do nothing.
   */
  public boolean injected = false;

  public Hilt_SetupObjectiveActivity() {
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
    if (injected) {
      return;
    }
    // Set before the component lookup, so a call that arrives during injection returns early.
    injected = true;
    // This cast needs the object to implement GeneratedComponentManagerHolder; otherwise a
    // ClassCastException is thrown here.
    SetupObjectiveActivity_GeneratedInjector component = ((SetupObjectiveActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    SetupObjectiveActivity myActivity = UnsafeCasts.unsafeCast(this);
    component.injectSetupObjectiveActivity(myActivity);
  }
}
