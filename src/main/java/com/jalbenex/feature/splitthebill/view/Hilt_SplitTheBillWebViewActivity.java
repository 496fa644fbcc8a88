/*
 * Base class for SplitTheBillWebViewActivity, built on BaseWebViewActivity, that injects the
 * activity's members when its context first becomes available. The constructor registers the
 * listener. inject sets the injected flag first, so repeated calls do nothing. It then gets the
 * component from this object and passes this, as a SplitTheBillWebViewActivity, to the injector.
 */
package com.jalbenex.feature.splitthebill.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.web.BaseWebViewActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplitTheBillWebViewActivity extends BaseWebViewActivity {
  public boolean injected = false;

  public Hilt_SplitTheBillWebViewActivity() {
    super();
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
    // Once true, the flag stays true; nothing in this class resets it.
    if (injected) {
      return;
    }
    // The flag is set before the casts, so if this object is not both a
    // GeneratedComponentManagerHolder and a SplitTheBillWebViewActivity, the ClassCastException is
    // raised once and not retried.
    injected = true;
    ((SplitTheBillWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((SplitTheBillWebViewActivity) UnsafeCasts.unsafeCast(this));
  }
}
