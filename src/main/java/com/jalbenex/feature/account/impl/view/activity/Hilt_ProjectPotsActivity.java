/*
 * Injects ProjectPotsActivity at most once. A listener registered in the constructor calls inject
 * when a context appears, and inject obtains this activity's component and passes it the activity.
 */
package com.jalbenex.feature.account.impl.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProjectPotsActivity extends BaseActivity {
  /**
   * Set by the first inject call and never cleared.
   */
  public boolean injected = false;

  public Hilt_ProjectPotsActivity() {
    // Because the listener is registered while the object is being built, it is in place before
    // the first context is delivered.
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
    // This cast works only when the object implements GeneratedComponentManagerHolder; otherwise a
    // ClassCastException is thrown.
    ProjectPotsActivity_GeneratedInjector component = ((ProjectPotsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    ProjectPotsActivity myActivity = UnsafeCasts.unsafeCast(this);
    component.inject(myActivity);
  }
}
