/*
 * Base activity that injects ElectrumRadiusComposeActivity once: a context-available listener
 * registered in the constructor calls inject(), which gets the activity component and passes this
 * instance to it.
 */
package com.jalbenex.feature.styleguide.view.token;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ElectrumRadiusComposeActivity extends BaseActivity {
  /**
   * Set before the injector call, so inject() does its work at most once per instance.
   */
  public boolean injected = false;

  public Hilt_ElectrumRadiusComposeActivity() {
    super();

    // Injection is deferred to the context-available callback because no context exists during
    // construction.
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
    // The casts assume this object is a GeneratedComponentManagerHolder and an
    // ElectrumRadiusComposeActivity; any other type throws ClassCastException.
    if (!injected) {
      injected = true;
      ((ElectrumRadiusComposeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRadiusActivity((ElectrumRadiusComposeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
