/*
 * Base activity that injects AccountsForBotActivity's fields once a context is available. The
 * constructor registers a listener, the listener calls inject(), and inject() casts the generated
 * component to the entry point and injects this instance.
 */
package com.jalbenex.feature.helpbot.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountsForBotActivity extends BaseActivity {
  /**
   * Guard flag, set before injecting, so any later inject() call returns at once.
   */
  public boolean injected = false;

  public Hilt_AccountsForBotActivity() {
    // Registering in the constructor puts the listener in place before the activity receives its
    // context.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
    injected = true;
    // The cast works only if this activity's component implements the generated injector
    // interface.
    AccountsForBotActivity_GeneratedInjector accountsForBotActivity_GeneratedInjector = ((AccountsForBotActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    AccountsForBotActivity UNSAFE = (AccountsForBotActivity) UnsafeCasts.unsafeCast(this);
    accountsForBotActivity_GeneratedInjector.inject(UNSAFE);
  }
}
