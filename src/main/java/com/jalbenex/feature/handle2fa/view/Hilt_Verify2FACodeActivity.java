/*
 * Base activity that runs Hilt field injection for Verify2FACodeActivity once a context is
 * available, and only once per instance.
 */
package com.jalbenex.feature.handle2fa.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_Verify2FACodeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_Verify2FACodeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered from the constructor, so injection happens when the activity
    // receives its context rather than at construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // After the first call sets the flag, later calls return without injecting again.
    if (!injected) {
      injected = true;
      ((Verify2FACodeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((Verify2FACodeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
