/*
 * Base for BlockedAccountActivity that injects its fields once a context is available. The
 * constructor registers a listener that calls inject(), and inject() casts the activity's
 * component to the entry point and injects this instance. The injected flag keeps this to a single
 * run.
 */
package com.jalbenex.feature.login.revamp.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BlockedAccountActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_BlockedAccountActivity() {
    super();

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
    // Guard flag set first, so repeated context callbacks or direct calls never inject twice, and
    // a failed attempt is not retried.
    if (!injected) {
      injected = true;
      // Throws ClassCastException if this instance does not implement
      // GeneratedComponentManagerHolder or its component lacks the entry point.
      BlockedAccountActivity_GeneratedInjector injector = ((BlockedAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.inject((BlockedAccountActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
