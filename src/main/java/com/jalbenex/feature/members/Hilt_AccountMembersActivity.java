/*
 * Injects the activity's dependencies once a context becomes available. The constructor registers
 * a listener whose callback calls inject(). inject() casts the activity to its component holder
 * and passes it to AccountMembersActivity_GeneratedInjector, which fills fields such as
 * accountNavigator.
 */
package com.jalbenex.feature.members;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountMembersActivity extends BaseActivity {
  /**
   * Set before the component call, so repeated inject() calls from the listener or from any caller
   * of this overridden method inject only once.
   */
  public boolean injected = false;

  public Hilt_AccountMembersActivity() {
    registerContextListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((AccountMembersActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((AccountMembersActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener()  {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    }
    );
  }
}
