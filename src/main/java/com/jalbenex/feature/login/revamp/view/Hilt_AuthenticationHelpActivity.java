/*
 * Base for AuthenticationHelpActivity that injects its fields once a context is available. The
 * constructor adds a listener, the listener calls inject(), and inject() fetches the component and
 * passes this instance to its entry point. The injected flag makes later calls do nothing.
 */
package com.jalbenex.feature.login.revamp.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AuthenticationHelpActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_AuthenticationHelpActivity() {
    super();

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
    // Marks injection done before it happens, so later calls return without reinjecting even if
    // this attempt fails.
    if (!injected) {
      injected = true;
      // Requires this instance to implement GeneratedComponentManagerHolder and its component to
      // implement the entry point; otherwise the cast throws.
      AuthenticationHelpActivity_GeneratedInjector injector = ((AuthenticationHelpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.inject((AuthenticationHelpActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
