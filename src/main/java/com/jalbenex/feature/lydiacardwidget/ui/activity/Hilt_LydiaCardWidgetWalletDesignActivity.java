/*
 * Injects the activity's fields once, as soon as a Context is attached. The constructor registers
 * a listener that calls inject(), and the injected flag turns any later call into a no-op.
 */
package com.jalbenex.feature.lydiacardwidget.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaCardWidgetWalletDesignActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LydiaCardWidgetWalletDesignActivity() {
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
      // The flag is set before injecting. Both casts assume this object is the concrete
      // wallet-design activity and holds a component that yields its injector.
      injected = true;
      ((LydiaCardWidgetWalletDesignActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(((LydiaCardWidgetWalletDesignActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
