/*
 * Fills the social interstitial's dependencies once it has a context. It extends BaseInitActivity,
 * unlike the other screens here. The constructor registers a listener that calls inject. inject
 * fetches the social interstitial injector from the component and passes the activity to it.
 */
package com.jalbenex.feature.investment.view.interstitials;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseInitActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvestmentSocialInterstitial extends BaseInitActivity {
  /**
   * Makes inject run its body at most once per activity instance.
   */
  public boolean injected = false;

  public Hilt_InvestmentSocialInterstitial() {
    super();
    addContextListener();
  }

  private void addContextListener() {
    // Fires when ComponentActivity dispatches context availability early in onCreate, so fields
    // are ready for onCreate code that runs after the super call.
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
    // Flag set first, so a nested call to inject during injection returns at once.
    injected = true;
    ((InvestmentSocialInterstitial_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInvestmentSocialInterstitial((InvestmentSocialInterstitial) UnsafeCasts.unsafeCast(this));
  }
}
