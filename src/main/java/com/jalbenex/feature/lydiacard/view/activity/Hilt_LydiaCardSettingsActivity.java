/*
 * Hilt base for LydiaCardSettingsActivity. The constructor adds a listener whose inject() call
 * passes the activity, once, to injectSettingsActivity on the generated component.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaCardSettingsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LydiaCardSettingsActivity() {
    _registerContextListener138();
  }

  private void _registerContextListener138() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // generatedComponent() is reached only if this object is a GeneratedComponentManagerHolder;
    // otherwise the cast throws ClassCastException.
    if (!injected) {
      injected = true;
      ((LydiaCardSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectSettingsActivity((LydiaCardSettingsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
