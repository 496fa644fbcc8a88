/*
 * Base activity that injects the processing activity's fields once a context exists. The
 * constructor registers a context listener, and the listener calls inject. inject casts this
 * activity to a component holder, casts the component it returns to the injector interface, and
 * passes the activity in.
 */
package com.jalbenex.feature.creditline.processing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreditLineProcessingActivity extends BaseActivity {
  /**
   * Guards inject so that fields are set at most once, even if the listener fires again or a
   * subclass calls inject directly.
   */
  public boolean injected = false;

  public Hilt_CreditLineProcessingActivity() {
    super();
    _registerOnContextAvailableListener();
  }

  private void _registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // Set before injecting, so a reentrant call during injection returns early.
    injected = true;
    ((CreditLineProcessingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
        .generatedComponent())
        .injectCreditLineProcessingActivity((CreditLineProcessingActivity) UnsafeCasts.unsafeCast(this));
  }
}
