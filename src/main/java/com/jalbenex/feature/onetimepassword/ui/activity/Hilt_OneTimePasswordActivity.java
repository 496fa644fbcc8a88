/*
 * Hooks field injection into OneTimePasswordActivity. The constructor registers a
 * context-available listener, and when that listener fires, inject asks the component held by this
 * activity for its OneTimePasswordActivity_GeneratedInjector and injects the activity. The
 * injected222 flag limits this to one run per instance.
 */
package com.jalbenex.feature.onetimepassword.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OneTimePasswordActivity extends BaseActivity {
  public boolean injected222 = false;

  public Hilt_OneTimePasswordActivity() {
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
    // The flag is set before injecting, so any repeat call becomes a no-op.
    if (!injected222) {
      injected222 = true;
      ((OneTimePasswordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<OneTimePasswordActivity>unsafeCast(this));
    }
  }
}
