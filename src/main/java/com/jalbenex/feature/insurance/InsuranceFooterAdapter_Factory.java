/*
 * Builds InsuranceFooterAdapter for injection. get() resolves an InsuranceTracker and a
 * FlippingState, in constructor order, and newInstance passes them to the constructor, returning a
 * new adapter on each call.
 */
package com.jalbenex.feature.insurance;

import com.jalbenex.feature.insurance.tracking.InsuranceTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceFooterAdapter_Factory implements Factory<InsuranceFooterAdapter> {
  public Provider<InsuranceTracker> trackerProvider;

  public Provider<FlippingState> flippingStateProvider;

  @Override
  public InsuranceFooterAdapter get() {
    return newInstance(trackerProvider.get(), flippingStateProvider.get());
  }

  /**
   * Static, so tests or other code can build the adapter from ready values without providers.
   */
  public static InsuranceFooterAdapter newInstance(InsuranceTracker tracker,
      FlippingState flippingState) {
    return new InsuranceFooterAdapter(tracker, flippingState);
  }
}
