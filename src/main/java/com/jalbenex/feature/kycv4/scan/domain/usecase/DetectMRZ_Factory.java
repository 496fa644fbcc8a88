/*
 * Constructs DetectMRZ from three dependencies. get() reads the repository, the overflow detector
 * and the flipping state from their providers and passes them to newInstance(), which forwards
 * them to the constructor in the same order. Each get() yields a new DetectMRZ.
 */
package com.jalbenex.feature.kycv4.scan.domain.usecase;

import com.jalbenex.feature.kycv4.scan.data.SmarterIDVRepository;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetectMRZ_Factory implements Factory<DetectMRZ> {
  public Provider<SmarterIDVRepository> repositoryProvider;

  public Provider<DetectVoucherOverflow> overflowProvider;

  /**
   * All three provider fields must be set before get() runs.
   */
  public Provider<FlippingState> stateProvider;

  @Override
  public DetectMRZ get() {
    return newInstance(repositoryProvider.get(), overflowProvider.get(), stateProvider.get());
  }

  public static DetectMRZ newInstance(SmarterIDVRepository repository,
      DetectVoucherOverflow overflow, FlippingState state) {
    return new DetectMRZ(repository, overflow, state);
  }
}
