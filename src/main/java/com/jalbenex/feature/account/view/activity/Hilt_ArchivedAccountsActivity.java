/*
 * Base class for ArchivedAccountsActivity that injects its members once a context exists. The
 * constructor adds a listener, the listener calls inject(), and inject() uses the activity's
 * component, cast to the matching injector interface, to fill the activity's fields.
 */
package com.jalbenex.feature.account.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ArchivedAccountsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ArchivedAccountsActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ArchivedAccountsActivity.this.inject();
      }
    });
  }

  // Runs the member injection only once.
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ArchivedAccountsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<ArchivedAccountsActivity>unsafeCast(this));
    }
  }
}
