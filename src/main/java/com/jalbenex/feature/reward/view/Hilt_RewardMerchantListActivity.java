/*
 * Ensures RewardMerchantListActivity receives its fields once a context is available. The
 * constructor installs a listener that calls inject(), and inject() resolves the component via
 * GeneratedComponentManagerHolder and casts it to RewardMerchantListActivity_GeneratedInjector for
 * the actual injection.
 */
package com.jalbenex.feature.reward.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("unchecked")
public abstract class Hilt_RewardMerchantListActivity extends BaseActivity {

  public boolean injected = false;

  public Hilt_RewardMerchantListActivity() {
    super();
    // Registration happens in the constructor so the listener is already attached when the
    // context-available event fires.
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
      // Guarded by injected, which is set before the work starts, so a second trigger is ignored.
      // The activity must implement GeneratedComponentManagerHolder at runtime, or the cast below
      // throws ClassCastException.
      if (injected) {
        return;
      }
      injected = true;
      ((RewardMerchantListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectRewardMerchantListActivity(UnsafeCasts.unsafeCast(this));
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
