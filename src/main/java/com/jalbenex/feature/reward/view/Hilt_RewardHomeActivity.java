/*
 * Hooks field injection for RewardHomeActivity into context availability: the constructor adds a
 * listener, and when it fires, inject() gets the component through
 * GeneratedComponentManagerHolder, casts it to RewardHomeActivity_GeneratedInjector and injects
 * the instance.
 */
package com.jalbenex.feature.reward.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("unchecked")
public abstract class Hilt_RewardHomeActivity extends BaseActivity {

  public boolean injected = false;

  public Hilt_RewardHomeActivity() {
    super();
    // The listener is added in the constructor so it exists before the activity receives a
    // context, which is when the callback first runs.
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
      // One-shot guard: injected flips to true before the component is fetched, so any later call,
      // including a retry after a failure, returns immediately.
      if (injected) {
        return;
      }
      injected = true;
      ((RewardHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectRewardHomeActivity(UnsafeCasts.unsafeCast(this));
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
