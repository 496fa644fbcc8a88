/*
 * Wires ConnectBIProviderActivity into Hilt. The constructor registers an
 * OnContextAvailableListener that calls inject() when a Context is ready, and the injected flag
 * limits injectConnectBIProviderActivity to a single run per activity instance, however often
 * inject() is invoked.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConnectBIProviderActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ConnectBIProviderActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });

  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is flipped before casting and calling the component, so re-entrant or repeated
      // calls do nothing. The unsafe cast to GeneratedComponentManagerHolder relies on the runtime
      // instance implementing that interface.
      injected = true;
      ((ConnectBIProviderActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectConnectBIProviderActivity(UnsafeCasts.<ConnectBIProviderActivity>unsafeCast(this));
    }
  }
}
