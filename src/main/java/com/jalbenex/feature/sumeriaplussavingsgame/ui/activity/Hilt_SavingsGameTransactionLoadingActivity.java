/*
 * Lets SavingsGameTransactionLoadingActivity receive its injected members. The constructor
 * registers a listener, and when the context becomes available that listener calls inject().
 * inject() gets the component, uses it as the loading-activity entry point and hands the activity
 * to it. The injected flag keeps this to once per instance.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SavingsGameTransactionLoadingActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SavingsGameTransactionLoadingActivity() {
    super();
    registerContextListener();
  }

  // Members are injected once the activity's context becomes available.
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
    // Later calls, whether from the listener or from BaseActivity, find the flag true and leave
    // the injected fields as they are.
    if (!injected) {
      // Setting the flag first also stops a call made again during injection.
      injected = true;
      ((SavingsGameTransactionLoadingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTransactionLoadingActivity((SavingsGameTransactionLoadingActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
