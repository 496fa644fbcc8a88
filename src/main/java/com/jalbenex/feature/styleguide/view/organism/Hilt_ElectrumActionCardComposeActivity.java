/*
 * Base class that has Hilt inject ElectrumActionCardComposeActivity once a context is available.
 * The constructor registers a listener that calls inject. inject gets the component through
 * GeneratedComponentManagerHolder, casts it to
 * ElectrumActionCardComposeActivity_GeneratedInjector, and hands it the activity.
 */
package com.jalbenex.feature.styleguide.view.organism;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ElectrumActionCardComposeActivity extends BaseActivity {
  /**
   * Set by the first inject call, after which inject returns without doing anything.
   */
  public boolean injected = false;

  public Hilt_ElectrumActionCardComposeActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    // Injection runs as soon as the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(final Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Setting the flag first makes a re-entrant call a no-op, and means a cast failure on the
      // next line is not retried.
      injected = true;
      ((ElectrumActionCardComposeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ElectrumActionCardComposeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
