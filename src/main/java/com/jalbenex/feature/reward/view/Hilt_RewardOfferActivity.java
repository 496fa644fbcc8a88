/*
 * Injects RewardOfferActivity when its context becomes available. The constructor adds a listener
 * whose callback invokes inject(), which obtains the component, casts it to
 * RewardOfferActivity_GeneratedInjector and passes in this activity.
 */
package com.jalbenex.feature.reward.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("unchecked")
public abstract class Hilt_RewardOfferActivity extends BaseActivity {

  public boolean injected = false;

  public Hilt_RewardOfferActivity() {
    super();
    // Placing the registration in the constructor makes sure the callback is present for the
    // activity's first context-available event.
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
      // The early return keeps injection to a single run, since injected is set before the
      // component is fetched. The runtime object must implement GeneratedComponentManagerHolder
      // for the cast to succeed.
      if (injected) {
        return;
      }
      injected = true;
      ((RewardOfferActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectRewardOfferActivity(UnsafeCasts.unsafeCast(this));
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
