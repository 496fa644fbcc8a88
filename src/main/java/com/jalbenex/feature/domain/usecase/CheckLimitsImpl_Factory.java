/*
 * Creates a CheckLimitsImpl from a LimitRepository and a FlippingState, each read from its own
 * Provider field. get() fetches both and forwards them to newInstance, so every call constructs a
 * new instance.
 */
package com.jalbenex.feature.domain.usecase;

import com.jalbenex.feature.data.LimitRepository;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckLimitsImpl_Factory implements Factory<CheckLimitsImpl> {
  // Both provider fields must be set before get(), or get() throws NullPointerException.
  public Provider<LimitRepository> limitRepositoryProvider;

  public Provider<FlippingState> flippingStateProvider;

  @Override
  public CheckLimitsImpl get() {
    // Repository first and flipping state second, matching the constructor's parameter order.
    return newInstance(limitRepositoryProvider.get(), flippingStateProvider.get());
  }

  public static CheckLimitsImpl newInstance(LimitRepository limitRepository,
      FlippingState flippingState) {
    return new CheckLimitsImpl(limitRepository, flippingState);
  }
}
