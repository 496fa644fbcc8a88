/*
 * Base activity that injects KycQesOtpActivity's fields through Hilt. The constructor registers a
 * listener that runs inject() when a Context becomes available, and the injected flag makes every
 * later call return before reaching the component.
 */
package com.jalbenex.feature.kycsign.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KycQesOtpActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_KycQesOtpActivity() {
    super();
    _registerContextListener107();
  }

  private void _registerContextListener107() {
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
    // The flag flips before the component call, so a failed injection is not attempted again. The
    // casts below require this object to be a GeneratedComponentManagerHolder and a
    // KycQesOtpActivity.
    injected = true;
    ((KycQesOtpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
        .injectKycQesOtpActivity((KycQesOtpActivity) UnsafeCasts.unsafeCast(this));
  }
}
