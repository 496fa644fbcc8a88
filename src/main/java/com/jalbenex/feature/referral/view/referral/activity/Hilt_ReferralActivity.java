/*
 * Base for ReferralActivity that injects its fields once the activity has a context. The
 * constructor registers a listener whose callback runs inject(). inject() then asks the activity's
 * component, cast to ReferralActivity_GeneratedInjector, to fill the fields. The injected flag
 * limits this to one pass per activity instance.
 */
package com.jalbenex.feature.referral.view.referral.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReferralActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ReferralActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ReferralActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // Returns early on any call after the first, so fields are never injected twice.
    if (injected) {
      return;
    }
    // The flag is set before the component is called; the casts that follow require the object to
    // be a ReferralActivity that implements GeneratedComponentManagerHolder.
    injected = true;
    ((ReferralActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ReferralActivity) UnsafeCasts.unsafeCast(this));
  }
}
