/*
 * Base activity that injects KycQesActivity's fields through Hilt. The constructor registers a
 * listener that calls inject() once a Context is available, and the injected flag limits the
 * actual injection to one run per instance.
 */
package com.jalbenex.feature.kycsign.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KycQesActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_KycQesActivity() {
    super();
    _registerContextListener106();
  }

  private void _registerContextListener106() {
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
    // The flag is set before the component call, so an injection that throws is not retried by
    // later inject() calls. This object must also be a GeneratedComponentManagerHolder and a
    // KycQesActivity, or the casts below throw.
    injected = true;
    ((KycQesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
        .injectKycQesActivity((KycQesActivity) UnsafeCasts.unsafeCast(this));
  }
}
