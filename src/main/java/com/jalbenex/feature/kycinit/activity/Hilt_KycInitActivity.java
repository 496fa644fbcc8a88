/*
 * Injects KycInitActivity's fields once a Context exists: the constructor registers a listener
 * that calls inject(), and inject() casts this activity's component to
 * KycInitActivity_GeneratedInjector and runs injectKycInitActivity on it.
 */
package com.jalbenex.feature.kycinit.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KycInitActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_KycInitActivity() {
    super();
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Setting the flag before injecting means that, while it stays true, later inject() calls
    // return without injecting again.
    if (!injected) {
      injected = true;
      ((KycInitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectKycInitActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
