/*
 * Injects the catalog activity's dependencies at most once, as soon as the activity gets its
 * context. The constructor registers a context listener, the listener calls inject, and inject
 * gets the activity's component and passes it the concrete InvestmentCatalogActivity.
 */
package com.jalbenex.feature.investment.view.catalog;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvestmentCatalogActivity extends BaseActivity {

  /**
   * Guards inject so that a second call, from the listener or a subclass, does not inject again.
   */
  public boolean injected = false;

  public Hilt_InvestmentCatalogActivity() {
    initContextListener();
  }

  private void initContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_InvestmentCatalogActivity.this.inject();
          }
        });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((InvestmentCatalogActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((InvestmentCatalogActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
