/*
 * Sets up member injection for EditCreditCardActivity: the constructor registers a
 * context-available listener, and when that listener fires, inject gets the activity's component,
 * casts it to EditCreditCardActivity_GeneratedInjector and passes the activity in.
 */
package com.jalbenex.feature.creditcard.v1.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditCreditCardActivity extends BaseActivity {
  /**
   * Starts false and is set by the first inject call, so later calls, whether from the listener or
   * from elsewhere, do nothing.
   */
  public boolean injected = false;

  public Hilt_EditCreditCardActivity() {
    super();
    // The listener is registered in the constructor, so it is already in place when the activity's
    // context first becomes available.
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

  // Injects members only once, through the activity's generated component.
  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so a nested call to inject during injection
      // returns at once instead of repeating it. The casts that follow throw ClassCastException
      // unless this object is both an EditCreditCardActivity and a GeneratedComponentManagerHolder
      // whose component implements the injector interface.
      injected = true;
      ((EditCreditCardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((EditCreditCardActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
