/*
 * Base class for AccountWebViewActivity, built on BaseWebViewActivity. Its constructor calls
 * initializeInjection(), which adds a context listener. When a context arrives, the listener calls
 * the guarded inject(), and that passes the activity to its component's injector interface.
 */
package com.jalbenex.feature.account.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.web.BaseWebViewActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountWebViewActivity extends BaseWebViewActivity {
  public boolean injected = false;

  public Hilt_AccountWebViewActivity() {
    super();
    initializeInjection();
  }

  private void initializeInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AccountWebViewActivity.this.inject();
      }
    });
  }

  // Runs the member injection only once.
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((AccountWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<AccountWebViewActivity>unsafeCast(this));
    }
  }
}
