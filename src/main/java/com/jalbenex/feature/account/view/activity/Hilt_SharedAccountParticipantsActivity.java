/*
 * Base class for SharedAccountParticipantsActivity that injects its members when a context
 * arrives. The constructor registers a listener that calls inject(). inject() casts the component
 * to the matching injector interface and passes the activity in, once per instance.
 */
package com.jalbenex.feature.account.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SharedAccountParticipantsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SharedAccountParticipantsActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SharedAccountParticipantsActivity.this.inject();
      }
    });
  }

  // Runs the member injection only once.
  @Override
  public void inject() {
    if (!injected) {
      // The injector method here is injectSharedAccountParticipantsActivity rather than inject.
      // The flag is set first, so a repeat call or a failed call never reaches it twice.
      injected = true;
      ((SharedAccountParticipantsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSharedAccountParticipantsActivity(UnsafeCasts.<SharedAccountParticipantsActivity>unsafeCast(this));
    }
  }
}
