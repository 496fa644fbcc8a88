/*
 * Creates ObserveHasAccessToPayWallFeatureImpl from its single ObserveCurrentOfferDetail
 * dependency. get() draws that dependency from detailProvider, and newInstance passes it to the
 * constructor. The result has the type that the PayWallModule provide factory takes through its
 * implProvider before exposing it as the interface.
 */
package com.jalbenex.feature.paywall.domain.usecase;

import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail;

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
    "rawtypes"
})
public final class ObserveHasAccessToPayWallFeatureImpl_Factory implements Factory<ObserveHasAccessToPayWallFeatureImpl> {
  public Provider<ObserveCurrentOfferDetail> detailProvider;

  @Override
  public ObserveHasAccessToPayWallFeatureImpl get() {
    return newInstance(detailProvider.get());
  }

  public static ObserveHasAccessToPayWallFeatureImpl newInstance(
      ObserveCurrentOfferDetail detail) {
    return new ObserveHasAccessToPayWallFeatureImpl(detail);
  }
}
