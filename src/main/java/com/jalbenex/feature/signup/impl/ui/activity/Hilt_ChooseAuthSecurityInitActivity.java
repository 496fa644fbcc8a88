/*
 * Base class for ChooseAuthSecurityInitActivity that runs field injection as soon as a Context is
 * attached. The constructor registers an OnContextAvailableListener that calls inject(). inject()
 * gets the component from this activity as a GeneratedComponentManagerHolder, casts it to
 * ChooseAuthSecurityInitActivity_GeneratedInjector and injects this instance.
 */
package com.jalbenex.feature.signup.impl.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChooseAuthSecurityInitActivity extends BaseActivity {
  /**
   * Set to true before the component call, so later or re-entrant inject() calls do nothing; if
   * that call throws, the flag stays true and injection is not retried.
   */
  public boolean injected = false;

  public Hilt_ChooseAuthSecurityInitActivity() {
    // Registered in the constructor so the listener is in place before any Context becomes
    // available.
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
      ((ChooseAuthSecurityInitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChooseAuthSecurityInitActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
