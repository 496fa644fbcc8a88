package com.jalbenex.feature.topup.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TopUpChooseAmountActivity extends BaseActivity  {
  public boolean injected = false;

  public Hilt_TopUpChooseAmountActivity() {
    initInjection();
  }

  /**
   * Registering in the constructor makes inject() run as soon as the activity first receives its
   * Context.
   */
  private void initInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener(){
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag limits injection to once, even if inject() is also called directly or again by a
    // subclass.
    if (injected) {
      return;
    }
    injected = true;
    ((TopUpChooseAmountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChooseAmountActivity(((TopUpChooseAmountActivity) UnsafeCasts.unsafeCast(this)));
  }
}
