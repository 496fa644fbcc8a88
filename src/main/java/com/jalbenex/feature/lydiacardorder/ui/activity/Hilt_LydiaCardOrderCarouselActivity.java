/*
 * Base class that Hilt injects LydiaCardOrderCarouselActivity through. The constructor registers a
 * listener that calls inject() once the context is available. inject() casts the activity to a
 * component holder and hands it to the generated injector.
 */
package com.jalbenex.feature.lydiacardorder.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaCardOrderCarouselActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LydiaCardOrderCarouselActivity() {
    super();
    this.registerContextListener();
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
    // The injected flag turns repeat calls into no-ops, so the members are filled at most once.
    if (!injected) {
      injected = true;
      ((LydiaCardOrderCarouselActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
