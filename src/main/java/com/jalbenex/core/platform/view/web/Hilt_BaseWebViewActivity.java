/*
 * Hilt base class for BaseWebViewActivity. The constructor registers a listener, so once the
 * activity has a context, inject gets the entry point from the generated component and fills the
 * activity's members.
 */
package com.jalbenex.core.platform.view.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseWebViewActivity extends BaseActivity {
  public boolean injected6 = false;

  public Hilt_BaseWebViewActivity() {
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
    // The flag limits injection to once per instance, even if inject is called again after the
    // listener has run.
    if (!injected6) {
      injected6 = true;
      ((BaseWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BaseWebViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
