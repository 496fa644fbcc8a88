/*
 * Base activity that performs member injection for ValidateLydiaCard3DSActivity. The constructor
 * registers a listener that calls inject once a context becomes available during creation. inject
 * then treats this as a component holder, views its component as the activity's injector interface
 * and injects the subclass's fields. The injected flag is set before injecting.
 */
package com.jalbenex.feature.lydiacard3ds.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ValidateLydiaCard3DSActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ValidateLydiaCard3DSActivity() {
    super();
    // Registered in the constructor so the listener is in place before the context-available event
    // fires; a later registration could miss it.
    registerContextListener140();
  }

  private void registerContextListener140() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ValidateLydiaCard3DSActivity.this.inject();
      }
    });
  }

  // Members are injected only once, on the first available context
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ValidateLydiaCard3DSActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectActivity(((ValidateLydiaCard3DSActivity) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }
}
