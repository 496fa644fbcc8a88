/*
 * Base class for SplitAccountActivity that fills the activity's injected members once its context
 * becomes available. The constructor registers a listener, and the listener calls inject. inject
 * uses the injected flag so only the first call does any work. That call casts this object to a
 * component holder and passes it, as a SplitAccountActivity, to
 * SplitAccountActivity_GeneratedInjector.
 */
package com.jalbenex.feature.splitaccount.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplitAccountActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SplitAccountActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Later calls, from the listener or from subclasses, return here, so members are never
    // injected twice.
    if (injected) {
      return;
    }
    // The flag is set before the casts, so a ClassCastException (thrown when this object is not
    // both a GeneratedComponentManagerHolder and a SplitAccountActivity) is not retried on later
    // calls.
    injected = true;
    ((SplitAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((SplitAccountActivity) UnsafeCasts.unsafeCast(this));
  }
}
