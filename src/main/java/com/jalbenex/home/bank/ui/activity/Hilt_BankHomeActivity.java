/*
 * Base class that injects BankHomeActivity's fields once its context becomes available: the
 * constructor registers a listener whose callback calls inject(). inject() sets injected304, casts
 * this to a GeneratedComponentManagerHolder, takes its component as
 * BankHomeActivity_GeneratedInjector and fills the fields. Repeat calls therefore do nothing.
 */
package com.jalbenex.home.bank.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.feature.home.inappupdate.CatchInAppUpdateActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BankHomeActivity extends CatchInAppUpdateActivity {
  public boolean injected304 = false;

  public Hilt_BankHomeActivity() {
    super();
    initializeHiltComponentManager();
  }

  private void initializeHiltComponentManager() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected304) {
      injected304 = true;
      ((BankHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject(UnsafeCasts.<BankHomeActivity>unsafeCast(this));
    }
  }
}
