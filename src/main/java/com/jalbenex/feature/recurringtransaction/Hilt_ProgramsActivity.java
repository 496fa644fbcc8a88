/*
 * Injects ProgramsActivity's fields once its context becomes available. The constructor registers
 * a listener that calls inject(). inject() casts this activity to get its component, then passes
 * itself, as ProgramsActivity, to the component's injector.
 */
package com.jalbenex.feature.recurringtransaction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProgramsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ProgramsActivity() {
    _初期化Hilt_ProgramsActivity();
  }

  private void _初期化Hilt_ProgramsActivity() {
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
      // Because this flag is set first, any later context callback or direct call skips injection.
      injected = true;
      ((ProgramsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProgramsActivity((ProgramsActivity) UnsafeCasts.unsafeCast(this));}}
}
