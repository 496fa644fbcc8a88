/*
 * Base class for FunActivity that runs field injection once the activity's context becomes
 * available, by registering a listener in the constructor.
 */
package com.jalbenex.feature.settings.fun;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FunActivity extends BaseActivity  {
  public boolean injected = false ;
  public Hilt_FunActivity() {
    this.registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return ;
    }
    // The flag is set before injecting, so a repeated call from the listener or elsewhere returns
    // early. The component is reached through unchecked casts of this activity.
    injected = true ;
    ((FunActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((FunActivity)UnsafeCasts.unsafeCast(this)));
  }
}
