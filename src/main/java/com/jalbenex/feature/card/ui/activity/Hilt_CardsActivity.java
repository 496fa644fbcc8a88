/*
 * Base class for CardsActivity that triggers field injection once the activity's context becomes
 * available. inject() reaches the activity component through GeneratedComponentManagerHolder and
 * hands this activity to CardsActivity_GeneratedInjector.
 */
package com.jalbenex.feature.card.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseCreateVCardFromBottomSheetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardsActivity extends BaseCreateVCardFromBottomSheetActivity {
  public boolean injected = false;

  public Hilt_CardsActivity() {
    // Registering the listener in the constructor makes it fire on the first context availability,
    // which comes before any subclass code can use the injected fields.
    registerContextListener2();
  }

  private void registerContextListener2() {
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
    // The flag is set before the component call, so a later call returns early even if this one
    // throws. Both casts fail at runtime unless this object is a CardsActivity whose host provides
    // a generated component.
    injected = true;
    ((CardsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCardsActivity((CardsActivity) UnsafeCasts.unsafeCast(this));
  }
}
