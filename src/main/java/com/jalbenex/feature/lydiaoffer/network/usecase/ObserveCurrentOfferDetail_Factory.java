/*
 * Builds ObserveCurrentOfferDetail from a LydiaOfferRepository taken from its provider, making a
 * new instance on every get() call. The qualifier metadata records that a javax.inject.Named
 * qualifier takes part in this binding.
 */
package com.jalbenex.feature.lydiaoffer.network.usecase;

import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ObserveCurrentOfferDetail_Factory implements Factory<ObserveCurrentOfferDetail> {
  public Provider<LydiaOfferRepository> lydiaOfferRepositoryProvider;

  @Override
  public ObserveCurrentOfferDetail get() {
    // The repository is resolved only when get() runs, not when the factory is set up.
    return newInstance(lydiaOfferRepositoryProvider.get());
  }

  public static ObserveCurrentOfferDetail newInstance(LydiaOfferRepository lydiaOfferRepository) {
    return new ObserveCurrentOfferDetail(lydiaOfferRepository);
  }
}
