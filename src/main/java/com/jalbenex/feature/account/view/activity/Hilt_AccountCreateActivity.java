/*
 * Base class for AccountCreateActivity that runs member injection once the activity has a context.
 * The constructor adds a context listener, and that listener calls the guarded inject(), which
 * hands the activity to its component's injector interface.
 */
package com.jalbenex.feature.account.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountCreateActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_AccountCreateActivity() {
    super();
    // Registering in the constructor puts the listener in place before the activity can receive a
    // context, so the injection call is not skipped.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AccountCreateActivity.this.inject();
      }
    });
  }

  // Runs the member injection only once.
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((AccountCreateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<AccountCreateActivity>unsafeCast(this));
    }
  }
}
