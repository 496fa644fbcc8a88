/*
 * Injects ManageEnvelopeActivity when the activity first gets a context. The constructor installs
 * a listener that calls inject, and inject hands this activity to its component's
 * ManageEnvelopeActivity_GeneratedInjector method.
 */
package com.jalbenex.feature.account.impl.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ManageEnvelopeActivity extends BaseActivity {
  /**
   * Stays true after the first inject, so any further calls return immediately.
   */
  public boolean injected = false;

  public Hilt_ManageEnvelopeActivity() {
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
    if (injected) {
      return;
    }
    // Being set before the lookup means a call that arrives while injection is still in progress
    // also returns early.
    injected = true;
    // The object must implement GeneratedComponentManagerHolder, or the cast throws a
    // ClassCastException.
    ManageEnvelopeActivity_GeneratedInjector component = ((ManageEnvelopeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    ManageEnvelopeActivity myActivity = UnsafeCasts.unsafeCast(this);
    component.inject(myActivity);
  }
}
