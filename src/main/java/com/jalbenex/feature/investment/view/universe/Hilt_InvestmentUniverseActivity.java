/*
 * Base for InvestmentUniverseActivity that injects its fields as soon as the Activity has a
 * Context. The constructor registers a listener that calls inject() once the Context is available,
 * and the injected flag stops any later call from injecting again.
 */
package com.jalbenex.feature.investment.view.universe;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvestmentUniverseActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_InvestmentUniverseActivity() {
    addInjectionListener();
  }

  private void addInjectionListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
                @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        }
    );
  }

  @Override
  public void inject() {
    // The flag is set before the component is cast to the activity's injector interface and inject
    // runs, so a repeated call does nothing.
    if (!injected) {
      injected = true;
      ((InvestmentUniverseActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((InvestmentUniverseActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
