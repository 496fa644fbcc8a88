/*
 * Base class for SignupKycInitActivity that injects its fields once a Context is attached. The
 * constructor registers an OnContextAvailableListener calling inject(), which casts this activity
 * to GeneratedComponentManagerHolder and hands this instance to the component's
 * SignupKycInitActivity_GeneratedInjector entry point.
 */
package com.jalbenex.feature.signup.impl.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SignupKycInitActivity extends BaseActivity {
  /**
   * True from the start of the first inject(), which blocks any further injection of this
   * instance.
   */
  public boolean injected = false;

  public Hilt_SignupKycInitActivity() {
    // Injection waits until a Context exists, because reaching the component needs the activity
    // attached.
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
      ((SignupKycInitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
