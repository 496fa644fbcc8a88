package com.jalbenex.feature.tracking.usecase;

import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveFFToSendToAmplitude_Factory implements Factory<ObserveFFToSendToAmplitude> {
  public Provider<FlippingState> flippingStateProvider;

  /**
   * Creates a new use case on each call, using whatever FlippingState the provider currently
   * supplies.
   */
  @Override
  public ObserveFFToSendToAmplitude get() {
    return newInstance(flippingStateProvider.get());
  }

  public static ObserveFFToSendToAmplitude newInstance(FlippingState flippingState) {
    return new ObserveFFToSendToAmplitude(flippingState);
  }
}
