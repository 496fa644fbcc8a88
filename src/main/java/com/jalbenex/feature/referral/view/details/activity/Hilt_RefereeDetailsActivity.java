/*
 * Base for RefereeDetailsActivity that injects its fields once the activity has a context. The
 * constructor registers a context-available listener, and that listener calls inject(). inject()
 * casts the activity to a component holder, takes its component as
 * RefereeDetailsActivity_GeneratedInjector, and injects the activity.
 */
package com.jalbenex.feature.referral.view.details.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RefereeDetailsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_RefereeDetailsActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RefereeDetailsActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // Guards against running injection twice if inject() is reached again after the listener has
    // fired.
    if (injected) {
      return;
    }
    // Set before the component call so any re-entry returns at the check above; both casts assume
    // the concrete object is a RefereeDetailsActivity whose class implements
    // GeneratedComponentManagerHolder, or they throw ClassCastException.
    injected = true;
    ((RefereeDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((RefereeDetailsActivity) UnsafeCasts.unsafeCast(this));
  }
}
