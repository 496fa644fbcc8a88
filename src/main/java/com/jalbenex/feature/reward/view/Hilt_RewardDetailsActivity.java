/*
 * Injects RewardDetailsActivity once its context becomes available. The constructor registers a
 * listener whose callback calls inject(), which fetches the activity's component, casts it to
 * RewardDetailsActivity_GeneratedInjector and injects the instance.
 */
package com.jalbenex.feature.reward.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("unchecked")
public abstract class Hilt_RewardDetailsActivity extends BaseActivity {

  public boolean injected = false;

  public Hilt_RewardDetailsActivity() {
    super();
    // Registering during construction puts the listener in place before the context becomes
    // available, so its callback is not missed.
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
      // The flag is set before injecting, so further calls do nothing. The cast to
      // GeneratedComponentManagerHolder requires the runtime object to implement that interface;
      // otherwise it throws ClassCastException.
      if (injected) {
        return;
      }
      injected = true;
      ((RewardDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectRewardDetailsActivity(UnsafeCasts.unsafeCast(this));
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
