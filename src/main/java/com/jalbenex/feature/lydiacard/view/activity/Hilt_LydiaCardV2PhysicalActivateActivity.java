/*
 * Hilt base for LydiaCardV2PhysicalActivateActivity. It is injected once through
 * injectPhysicalActivateActivity on the generated component, after a constructor-registered
 * listener sees the context become available.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaCardV2PhysicalActivateActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LydiaCardV2PhysicalActivateActivity() {
    // Called from the constructor so the listener is in place before onCreate, where context
    // availability is dispatched and injection therefore runs.
    _registerContextListener139();
  }

  private void _registerContextListener139() {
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
      injected = true;
      ((LydiaCardV2PhysicalActivateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectPhysicalActivateActivity((LydiaCardV2PhysicalActivateActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
