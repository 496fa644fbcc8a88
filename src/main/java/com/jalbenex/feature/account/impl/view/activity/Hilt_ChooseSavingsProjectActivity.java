/*
 * Injects ChooseSavingsProjectActivity once a context becomes available. The constructor adds a
 * listener, the listener calls inject, and inject routes the activity through the component's
 * ChooseSavingsProjectActivity_GeneratedInjector method.
 */
package com.jalbenex.feature.account.impl.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChooseSavingsProjectActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ChooseSavingsProjectActivity() {
    // Registering in the constructor puts the listener in place before any context exists, so
    // injection happens the first time one does.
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
    // A repeated call, for example a later context-available event, stops here and does not inject
    // twice.
    if (injected) {
      return;
    }
    injected = true;
    // Requires the runtime object to implement GeneratedComponentManagerHolder; otherwise this
    // line throws a ClassCastException.
    ChooseSavingsProjectActivity_GeneratedInjector component = ((ChooseSavingsProjectActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    ChooseSavingsProjectActivity myActivity = UnsafeCasts.unsafeCast(this);
    component.inject(myActivity);
  }
}
