/*
 * Base activity for CheckAuthActivity that performs member injection once a Context becomes
 * available. The constructor registers a listener, and the listener calls inject(). The injected
 * flag makes later calls to inject() do nothing, so fields are assigned only once per activity
 * object.
 */
package com.jalbenex.feature.pincode;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CheckAuthActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CheckAuthActivity() {
    // Injection waits for the context-available callback because the component is reached through
    // the activity, which is not ready yet in the constructor.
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
    // Repeat calls, for example from a subclass that also calls inject(), return here without
    // injecting again.
    if (injected) {
      return;
    }
    // The flag is set before the injector runs, so a call to inject() from inside the injection is
    // ignored rather than causing recursion.
    injected = true;
    ((CheckAuthActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((CheckAuthActivity) UnsafeCasts.unsafeCast(this));
  }
}
