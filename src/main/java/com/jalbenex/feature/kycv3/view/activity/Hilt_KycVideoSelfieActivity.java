/*
 * Base for the KYC video selfie screen: its constructor adds a listener whose callback calls
 * inject, and inject, guarded by a flag, casts the activity's component to the selfie injector and
 * injects this activity.
 */
package com.jalbenex.feature.kycv3.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KycVideoSelfieActivity extends BaseActivity {
  /**
   * False until the first inject; once true, inject skips the injector, so the fields are assigned
   * only once.
   */
  public boolean injected = false;
  public Hilt_KycVideoSelfieActivity() {
    super();
    _registerOnContextAvailableListener();
  }

  private void _registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected == false) {
      injected = true;
      ((KycVideoSelfieActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVideoSelfieActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
