/*
 * Base activity that runs Hilt injection once a context is available. The constructor registers a
 * listener, the listener calls inject, and inject casts the activity to
 * GeneratedComponentManagerHolder, takes its component as the entry point and fills the
 * CreditLineCompleteDocumentsActivity fields.
 */
package com.jalbenex.feature.creditline.senddocuments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreditLineCompleteDocumentsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CreditLineCompleteDocumentsActivity() {
    // Registered in the constructor so the listener is in place before the activity receives its
    // context.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so any later call, from the listener or elsewhere, does
    // nothing, even if the first attempt threw.
    if (!injected) {
      injected = true;
      ((CreditLineCompleteDocumentsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)
          UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CreditLineCompleteDocumentsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
