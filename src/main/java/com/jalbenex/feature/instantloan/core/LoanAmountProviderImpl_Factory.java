/*
 * Supplies LoanAmountProviderImpl objects to Dagger, reading a FlippingState from stateProvider
 * and passing it to the constructor.
 */
package com.jalbenex.feature.instantloan.core;

import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoanAmountProviderImpl_Factory implements Factory<LoanAmountProviderImpl> {
  public Provider<FlippingState> stateProvider;

  @Override
  public LoanAmountProviderImpl get() {
    // Under the javax.inject.Singleton scope recorded above, Dagger wraps this factory in a
    // caching provider; get itself builds a new object on each call.
    return newInstance(stateProvider.get());
  }

  public static LoanAmountProviderImpl newInstance(FlippingState state) {
    return new LoanAmountProviderImpl(state);
  }
}
