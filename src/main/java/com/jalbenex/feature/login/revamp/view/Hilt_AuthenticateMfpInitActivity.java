/*
 * Base for AuthenticateMfpInitActivity that injects its fields once a context is available. The
 * constructor registers a listener, the listener calls inject(), and inject() fetches the
 * activity's component and calls its entry point. The injected flag limits this to once per
 * instance.
 */
package com.jalbenex.feature.login.revamp.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AuthenticateMfpInitActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_AuthenticateMfpInitActivity() {
    super();

    // Registering in the constructor puts the listener in place before the activity receives its
    // context.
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
    // The flag is set before injecting, so repeated or re-entrant calls return at once; if
    // injection throws, the flag stays true and it is not retried.
    if (!injected) {
      injected = true;
      // Both casts throw ClassCastException unless this instance implements
      // GeneratedComponentManagerHolder and its component implements the entry point interface.
      AuthenticateMfpInitActivity_GeneratedInjector injector = ((AuthenticateMfpInitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.inject((AuthenticateMfpInitActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
