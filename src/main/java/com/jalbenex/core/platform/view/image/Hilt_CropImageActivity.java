/*
 * Base activity that runs Hilt field injection once per instance. The constructor registers a
 * listener so that inject runs when the activity's context becomes available. inject then casts
 * the activity to its component holder, fetches the component and has it inject this
 * CropImageActivity.
 */
package com.jalbenex.core.platform.view.image;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CropImageActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CropImageActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag turns repeated calls into no-ops, and it is set before injecting.
    if (injected) {
      return;
    }
    injected = true;
    ((CropImageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCropImageActivity((CropImageActivity) UnsafeCasts.unsafeCast(this));
  }
}
