/*
 * Makes ObserveHasAccessToMMBPlusFeatureImpl objects whose only dependency is an
 * ObserveCurrentOfferDetail use case rather than the offer repository; get() resolves that use
 * case through detailProvider and newInstance passes it to the constructor.
 */
package com.jalbenex.feature.lydiaoffer.domain.usecase;

import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveHasAccessToMMBPlusFeatureImpl_Factory implements Factory<ObserveHasAccessToMMBPlusFeatureImpl> {
  /**
   * No qualifier is recorded for this factory, so this dependency is resolved by type alone.
   */
  public Provider<ObserveCurrentOfferDetail> detailProvider;

  @Override
  public ObserveHasAccessToMMBPlusFeatureImpl get() {
    return newInstance(detailProvider.get());
  }

  public static ObserveHasAccessToMMBPlusFeatureImpl newInstance(ObserveCurrentOfferDetail detail) {
    return new ObserveHasAccessToMMBPlusFeatureImpl(detail);
  }
}
