/*
 * Base class that injects ReorderAccountsActivity's fields once its context is available; the
 * constructor registers the listener that triggers inject().
 */
package com.jalbenex.home.bank.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReorderAccountsActivity extends BaseActivity {
  /**
   * Guards inject(): it is false until the first call and true after it, so the lookup and
   * injection run at most once per instance.
   */
  public boolean injected306 = false;

  public Hilt_ReorderAccountsActivity() {
    super();
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected306) {
      // The explicit cast throws ClassCastException unless this object is a
      // GeneratedComponentManagerHolder.
      injected306 = true;
      ((ReorderAccountsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject(UnsafeCasts.<ReorderAccountsActivity>unsafeCast(this));
    }
  }
}
