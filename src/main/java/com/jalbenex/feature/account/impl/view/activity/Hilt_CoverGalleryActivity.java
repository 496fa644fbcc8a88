/*
 * Injects CoverGalleryActivity at most once. A context listener registered when the object is
 * built calls inject, which gets the activity component, casts it to
 * CoverGalleryActivity_GeneratedInjector and passes in this activity.
 */
package com.jalbenex.feature.account.impl.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CoverGalleryActivity extends BaseActivity {
  /**
   * Once true, it stays true for the life of the instance, and inject then does nothing.
   */
  public boolean injected = false;

  public Hilt_CoverGalleryActivity() {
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
    if (injected) {
      return;
    }
    injected = true;
    // Works only if the object implements GeneratedComponentManagerHolder; this class does not
    // declare that itself.
    CoverGalleryActivity_GeneratedInjector component = ((CoverGalleryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    // Throws a ClassCastException unless this object is a CreatePotLoaderActivity-free
    // CoverGalleryActivity, so only that activity may extend this base.
    CoverGalleryActivity myActivity = UnsafeCasts.unsafeCast(this);
    component.inject(myActivity);
  }
}
