/*
 * Package-private base class for SharedAccountParticipantManagementActivity, so only classes in
 * this package can extend it. It injects members once the context is available. The constructor
 * adds a listener that calls inject(), which runs the component's injector at most once.
 */
package com.jalbenex.feature.account.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SharedAccountParticipantManagementActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SharedAccountParticipantManagementActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SharedAccountParticipantManagementActivity.this.inject();
      }
    });
  }

  // Runs the member injection only once.
  @Override
  public void inject() {
    if (!injected) {
      // Unlike the other injector interfaces in this package, this one is called through
      // injectSharedAccountParticipantManagementActivity, not inject. The cast to
      // SharedAccountParticipantManagementActivity must still succeed at runtime.
      injected = true;
      ((SharedAccountParticipantManagementActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSharedAccountParticipantManagementActivity(UnsafeCasts.<SharedAccountParticipantManagementActivity>unsafeCast(this));
    }
  }
}
