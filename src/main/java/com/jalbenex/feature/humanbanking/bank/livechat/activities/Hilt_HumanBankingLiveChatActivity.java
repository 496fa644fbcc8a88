/*
 * Base activity that injects HumanBankingLiveChatActivity once a context is available. The
 * constructor registers a context-available listener, and that listener calls inject(). inject()
 * casts this activity to a component holder and asks its component to fill the subclass's fields.
 */
package com.jalbenex.feature.humanbanking.bank.livechat.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HumanBankingLiveChatActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_HumanBankingLiveChatActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The injected flag makes repeat calls no-ops, so the fields are set only once per instance.
    if (!injected) {
      injected = true;
      ((HumanBankingLiveChatActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(((HumanBankingLiveChatActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
