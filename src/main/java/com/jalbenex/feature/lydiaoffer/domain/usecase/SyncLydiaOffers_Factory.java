package com.jalbenex.feature.lydiaoffer.domain.usecase;

import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SyncLydiaOffers_Factory implements Factory<SyncLydiaOffers> {
  /**
   * Two LydiaOfferRepository providers feed SyncLydiaOffers; get() reads the first, then the
   * second, and newInstance passes them to the constructor in that order.
   */
  public Provider<LydiaOfferRepository> repositoryProvider;

  public Provider<LydiaOfferRepository> secondRepositoryProvider;

  @Override
  public SyncLydiaOffers get() {
    // Both arguments share one type, so swapping them still compiles but gives each repository the
    // other's constructor parameter.
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static SyncLydiaOffers newInstance(LydiaOfferRepository repository,
      LydiaOfferRepository secondRepository) {
    return new SyncLydiaOffers(repository, secondRepository);
  }
}
