/*
 * Base activity for QRCodeScanV2Activity that fills its injected members when a Context first
 * becomes available. The constructor registers a listener that calls inject(), which finds the
 * component and hands the activity to the scan injector.
 */
package com.jalbenex.feature.qrcode.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QRCodeScanV2Activity extends BaseActivity {
  public boolean injected = false;

  public Hilt_QRCodeScanV2Activity() {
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
    if (injected) {
      return;
    }
    // The flag is set before the component lookup, so a second call returns at once, even one made
    // while injection is still under way.
    injected = true;
    // Casts this to GeneratedComponentManagerHolder; if the runtime class does not implement it,
    // this cast throws ClassCastException.
    QRCodeScanV2Activity_GeneratedInjector injector = (QRCodeScanV2Activity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
    injector.injectQRCodeScanV2Activity(((QRCodeScanV2Activity) UnsafeCasts.unsafeCast(this)));
  }
}
