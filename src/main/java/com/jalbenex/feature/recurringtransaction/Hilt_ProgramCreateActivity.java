/*
 * Runs Hilt field injection for ProgramCreateActivity exactly once. The constructor registers a
 * listener, so inject() runs as soon as the activity has a context. inject() then looks up this
 * activity's component and passes the instance to its injector. The injected flag turns every
 * later call into a no-op.
 */
package com.jalbenex.feature.recurringtransaction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ProgramCreateActivity extends BaseActivity {
  public boolean injected = false;
  public Hilt_ProgramCreateActivity() {
    _初期化Hilt_ProgramCreateActivity();
  }
  private void _初期化Hilt_ProgramCreateActivity() {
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
      // The flag is set before injecting, so a call to inject() made during injection returns
      // early instead of injecting twice.
      injected = true;
      ((ProgramCreateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProgramCreateActivity((ProgramCreateActivity) UnsafeCasts.unsafeCast(this));}}
}
