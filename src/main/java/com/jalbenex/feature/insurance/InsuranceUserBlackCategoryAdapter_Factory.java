/*
 * Creates InsuranceUserBlackCategoryAdapter objects for Dagger from two providers, one for the
 * InsuranceTracker and one for the FlippingState. get() resolves both providers and passes the
 * results to newInstance, which calls the adapter constructor in the same order: tracker first,
 * then state.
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
public final class InsuranceUserBlackCategoryAdapter_Factory implements Factory<InsuranceUserBlackCategoryAdapter> {
  public Provider<InsuranceTracker> trackerProvider;

  public Provider<FlippingState> stateProvider;

  public InsuranceUserBlackCategoryAdapter_Factory(Provider<InsuranceTracker> trackerProvider,
      Provider<FlippingState> stateProvider) {
    this.trackerProvider = trackerProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public InsuranceUserBlackCategoryAdapter get() {
    // Both providers are queried on every call. Whether the same tracker or state object comes
    // back depends on how those bindings are scoped, not on this factory.
    return newInstance(trackerProvider.get(), stateProvider.get());
  }

  public static InsuranceUserBlackCategoryAdapter newInstance(InsuranceTracker tracker,
      FlippingState state) {
    return new InsuranceUserBlackCategoryAdapter(tracker, state);
  }
}
