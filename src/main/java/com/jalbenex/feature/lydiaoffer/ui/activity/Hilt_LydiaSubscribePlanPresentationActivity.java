/*
 * Runs field injection for LydiaSubscribePlanPresentationActivity once its context is available. A
 * listener added in the constructor calls inject(), which obtains the component from this activity
 * and uses it as LydiaSubscribePlanPresentationActivity_GeneratedInjector.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaSubscribePlanPresentationActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LydiaSubscribePlanPresentationActivity() {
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
      // Both casts require the running object to implement GeneratedComponentManagerHolder and to
      // be a LydiaSubscribePlanPresentationActivity; otherwise a ClassCastException is thrown.
      injected = true;
      ((LydiaSubscribePlanPresentationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectLydiaSubscribePlanPresentationActivity((LydiaSubscribePlanPresentationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
