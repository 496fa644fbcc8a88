/*
 * Base activity that injects QRCodePayActivity's dependencies once its Context is available. The
 * constructor registers a listener, the listener calls inject(), and inject() looks up the
 * activity's component and hands the activity to its injector.
 */
package com.jalbenex.feature.qrcode.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QRCodePayActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_QRCodePayActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The injected flag makes any later call do nothing, so injection runs at most once per
    // activity instance, whether it is triggered by the listener or called directly.
    if (injected) {
      return;
    }
    injected = true;
    QRCodePayActivity_GeneratedInjector injector = (QRCodePayActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
    injector.injectQRCodePayActivity(((QRCodePayActivity) UnsafeCasts.unsafeCast(this)));
  }
}
