/*
 * Base class for AccountContributorsActivity that injects its members once the activity has a
 * context. The constructor registers a listener, the listener calls inject(), and inject() fetches
 * the activity's component, casts it to the matching injector interface and passes the activity
 * in.
 */
package com.jalbenex.feature.account.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountContributorsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_AccountContributorsActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AccountContributorsActivity.this.inject();
      }
    });
  }

  // Runs the member injection only once.
  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the injection call. A second call from the listener or from
      // BaseActivity therefore does nothing, even if the first injection threw.
      injected = true;
      ((AccountContributorsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<AccountContributorsActivity>unsafeCast(this));
    }
  }
}
