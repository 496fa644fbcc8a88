/*
 * Base for ContributorsActivity that injects the activity once its context is available. The
 * constructor registers a listener that calls inject(). inject() casts this activity to the
 * component holder, gets its generated component, and asks that component to inject the activity
 * as a ContributorsActivity.
 */
package com.jalbenex.feature.account.impl.contributor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContributorsActivity extends BaseActivity {
  public Hilt_ContributorsActivity() {
    super();
    _registerContextListener5();
  }

  private void _registerContextListener5() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Guards inject() so that repeat calls, from the listener or elsewhere, do nothing after the
   * first.
   */
  public boolean injected8 = false;

  @Override
  public void inject() {
    if (injected8) {
      return;
    }
    injected8 = true;
    ((ContributorsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectContributorsActivity(UnsafeCasts.<ContributorsActivity>unsafeCast(this));
  }
}
