/*
 * Injects ProfileFiscalActivity's members once its context is available: the constructor registers
 * a listener that calls inject(), which takes the component from this activity as a
 * GeneratedComponentManagerHolder and uses it as a ProfileFiscalActivity_GeneratedInjector.
 */
package com.jalbenex.feature.memberinformationfiscal.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.form.BaseFormActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileFiscalActivity extends BaseFormActivity {
  public boolean injected = false;

  public Hilt_ProfileFiscalActivity() {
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
    // The flag is set before injecting, so later calls become no-ops.
    if (injected) {
      return;
    }
    injected = true;
    ((ProfileFiscalActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ProfileFiscalActivity) UnsafeCasts.unsafeCast(this));
  }
}
