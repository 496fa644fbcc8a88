/*
 * Gives RewardSettingsActivity its injected fields as soon as its context is available: the
 * constructor registers a listener that calls inject(), which fetches the component and injects
 * through RewardSettingsActivity_GeneratedInjector.
 */
package com.jalbenex.feature.reward.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("unchecked")
public abstract class Hilt_RewardSettingsActivity extends BaseActivity {

  public boolean injected = false;

  public Hilt_RewardSettingsActivity() {
    super();
    // The listener has to be registered before the context exists, so it is added during
    // construction.
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
      // Repeat calls exit here because injected is set before the injector runs. The cast of this
      // to GeneratedComponentManagerHolder fails with ClassCastException if the running class
      // lacks that interface.
      if (injected) {
        return;
      }
      injected = true;
      ((RewardSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectRewardSettingsActivity(UnsafeCasts.unsafeCast(this));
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
