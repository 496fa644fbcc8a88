/*
 * Hilt base class for LegacySimpleWebViewActivity. The constructor registers a context listener
 * that calls inject, which casts the generated component to the activity's entry point and fills
 * its members.
 */
package com.jalbenex.core.platform.view.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_LegacySimpleWebViewActivity extends BaseActivity {
  public boolean injected7 = false;

  public Hilt_LegacySimpleWebViewActivity() {
    initializeInjection();
  }

  private void initializeInjection() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
  @Override
  public void onContextAvailable(Context context) {
    inject();
  }
});
  }

  @Override
  public void inject() {
    // The injected7 flag stops a second call from injecting the same instance again, whether that
    // call comes from the listener or elsewhere.
    if (!injected7) {
      injected7 = true;
      ((LegacySimpleWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((LegacySimpleWebViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
