/*
 * Performs one-time field injection for RewardInitActivity. A listener added in the constructor
 * calls inject() when the context becomes available, and inject() casts the activity's component
 * to RewardInitActivity_GeneratedInjector to inject it.
 */
package com.jalbenex.feature.reward.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("unchecked")
public abstract class Hilt_RewardInitActivity extends BaseActivity {

  public boolean injected = false;

  public Hilt_RewardInitActivity() {
    super();
    // Adding the listener this early means injection is tied to the first context-available event
    // rather than to a later lifecycle call.
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
      // injected is set before the component lookup, so later calls return early. The cast of this
      // to GeneratedComponentManagerHolder throws if the running class does not implement it.
      if (injected) {
        return;
      }
      injected = true;
      ((RewardInitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectRewardInitActivity(UnsafeCasts.unsafeCast(this));
  }

  private void registerOnContextAvailableListener()
  {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context)
      {
        inject();
      }
    });
  }
}
