/*
 * Base class for EditCreditCardV2Activity that runs injection once. The constructor adds a
 * context-available listener that calls inject(). inject() gets the component from the activity,
 * casts it to EditCreditCardV2Activity_GeneratedInjector, and passes this instance in, which ends
 * up setting the tracker field.
 */
package com.jalbenex.feature.creditcard.v2.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditCreditCardV2Activity extends BaseActivity {
  /**
   * Starts false and flips to true on the first inject(), making every later call a no-op.
   */
  public boolean injected = false;

  public Hilt_EditCreditCardV2Activity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener ties injection to the moment a Context exists, so members are in place without
    // the subclass calling inject() itself.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_EditCreditCardV2Activity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // Checking and setting the flag first keeps a second context callback from injecting the
    // tracker again.
    if (!injected) {
      injected = true;
      ((EditCreditCardV2Activity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEditCreditCardV2Activity(((EditCreditCardV2Activity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
