/*
 * Constructs a DetectVoucherOverflow around a FlippingState taken from stateProvider on each
 * get(). DetectVoucherOverflow is also a dependency of the CheckOldIdCardVerso, DetectMRZ and
 * IdentifyOcrType factories.
 */
package com.jalbenex.feature.kycv4.scan.domain.usecase;

import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetectVoucherOverflow_Factory implements Factory<DetectVoucherOverflow> {
  public Provider<FlippingState> stateProvider;

  @Override
  public DetectVoucherOverflow get() {
    return newInstance(stateProvider.get());
  }

  public static DetectVoucherOverflow newInstance(FlippingState state) {
    return new DetectVoucherOverflow(state);
  }
}
