/*
 * Base for ConciergeActivity that triggers Hilt field injection as soon as the activity's context
 * becomes available, by registering a listener in the constructor. inject casts the activity's
 * generated component to ConciergeActivity_GeneratedInjector to fill the fields, and the injected
 * flag keeps repeated calls from injecting twice.
 */
package com.jalbenex.feature.concierge.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConciergeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ConciergeActivity() {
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
    if (!injected) {
      injected = true;
      ((ConciergeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((ConciergeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
