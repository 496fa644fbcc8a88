/*
 * Fills the fields of a KycVideoScanPickerActivity once it has a context. The constructor
 * registers a context-available listener, and that listener calls inject(). inject() looks up the
 * activity component and passes this activity to the component's injectActivity method.
 */
package com.jalbenex.feature.kycv4.picker.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KycVideoScanPickerActivity extends BaseActivity {
  /**
   * Makes inject() fill fields only on its first call, even if it is also called directly. The
   * flag is set before the component call, so an injection that throws is not retried.
   */
  public boolean injected = false;

  public Hilt_KycVideoScanPickerActivity() {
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
    // The casts assume this object is a GeneratedComponentManagerHolder whose component implements
    // KycVideoScanPickerActivity_GeneratedInjector, and that it is a KycVideoScanPickerActivity;
    // otherwise a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((KycVideoScanPickerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectActivity((KycVideoScanPickerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
