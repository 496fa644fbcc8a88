/*
 * Injects RemuneratedSavingsAccountActivity once a context is available. The constructor adds a
 * listener whose callback runs inject, and inject casts this activity's component to
 * RemuneratedSavingsAccountActivity_GeneratedInjector and injects the concrete activity.
 */
package com.jalbenex.feature.account.impl.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RemuneratedSavingsAccountActivity extends BaseActivity {
  /**
   * Keeps inject from running its body more than once on the same instance.
   */
  public boolean injected = false;

  public Hilt_RemuneratedSavingsAccountActivity() {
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
    // Any call after the first, for example from a later context event, ends here.
    if (injected) {
      return;
    }
    injected = true;
    // Needs the object to implement GeneratedComponentManagerHolder, or this line throws a
    // ClassCastException.
    RemuneratedSavingsAccountActivity_GeneratedInjector component = ((RemuneratedSavingsAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    RemuneratedSavingsAccountActivity myActivity = UnsafeCasts.unsafeCast(this);
    component.inject(myActivity);
  }
}
