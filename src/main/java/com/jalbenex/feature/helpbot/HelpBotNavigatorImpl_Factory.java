/*
 * Dagger factory that builds a new HelpBotNavigatorImpl on every get() from a single FlippingState
 * provider, which must be assigned before get() runs.
 */
package com.jalbenex.feature.helpbot;

import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpBotNavigatorImpl_Factory implements Factory<HelpBotNavigatorImpl> {
  public Provider<FlippingState> flippingStateProvider;

  @Override
  public HelpBotNavigatorImpl get() {
    return newInstance(flippingStateProvider.get());
  }

  // Static entry point for building the navigator from a ready FlippingState without a provider.
  public static HelpBotNavigatorImpl newInstance(FlippingState flippingState) {
    return new HelpBotNavigatorImpl(flippingState);
  }
}
