/*
 * Supplies GetCurrentOfferDetail objects by taking an ObserveCurrentOfferDetail from its provider
 * and passing it to the constructor, so each get() call builds a new instance.
 */
package com.jalbenex.feature.lydiaoffer.network.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentOfferDetail_Factory implements Factory<GetCurrentOfferDetail> {
  public Provider<ObserveCurrentOfferDetail> observeCurrentOfferDetailProvider;

  @Override
  public GetCurrentOfferDetail get() {
    return newInstance(observeCurrentOfferDetailProvider.get());
  }

  /**
   * Builds the use case from a value the caller already holds, without going through any provider.
   */
  public static GetCurrentOfferDetail newInstance(
      ObserveCurrentOfferDetail observeCurrentOfferDetail) {
    return new GetCurrentOfferDetail(observeCurrentOfferDetail);
  }
}
