/*
 * Injects a BaseFormActivity once its context becomes available. The constructor registers a
 * listener that calls inject(). inject() reaches the component through
 * GeneratedComponentManagerHolder and hands this activity to the
 * BaseFormActivity_GeneratedInjector entry point.
 */
package com.jalbenex.core.platform.view.form;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseFormActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_BaseFormActivity() {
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
    // The flag turns repeat calls into no-ops, so members are injected only once per instance.
    if (injected) {
      return;
    }
    injected = true;
    ((BaseFormActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBaseFormActivity((BaseFormActivity) UnsafeCasts.<Object>unsafeCast(this));
  }
}
