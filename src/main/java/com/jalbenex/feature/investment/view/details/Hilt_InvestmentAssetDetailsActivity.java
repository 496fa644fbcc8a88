/*
 * Base activity that starts Hilt field injection once a context becomes available. The constructor
 * registers a listener, the listener calls inject, and inject asks the component held by this
 * activity for the activity's injector; a flag makes any later call return at once.
 */
package com.jalbenex.feature.investment.view.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvestmentAssetDetailsActivity extends BaseActivity {
  public Hilt_InvestmentAssetDetailsActivity() {
    // Registering here puts the listener in place before the activity first receives a context.
    registerContextListener100();
  }

  private void registerContextListener100() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public boolean injected138 = false;

  @Override
  public void inject() {
    // Injection runs only once per instance.
    if (injected138) {
      return;
    }
    // Setting the flag first means a repeated or nested call returns at once instead of injecting
    // twice.
    injected138 = true;
    ((InvestmentAssetDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
        .inject((InvestmentAssetDetailsActivity) UnsafeCasts.unsafeCast(this));
  }
}
