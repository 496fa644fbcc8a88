/*
 * Exposes SyncLydiaOffers as a SyncUseCase through the module's provideSyncLydiaOffers. The result
 * is typed only by the shared SyncUseCase interface, the same type the offer-detail sync factory
 * produces, so consumers reach both through one contract.
 */
package com.jalbenex.feature.lydiaoffer.di;

import com.jalbenex.feature.lydiaoffer.domain.usecase.SyncLydiaOffers;
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LydiaOfferModule_ProvideSyncLydiaOffersFactory implements Factory<SyncUseCase> {
  public LydiaOfferModule module;

  public Provider<SyncLydiaOffers> offersProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncLydiaOffers(module, offersProvider.get());
  }

  public static SyncUseCase provideSyncLydiaOffers(LydiaOfferModule instance,
      SyncLydiaOffers offers) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncLydiaOffers(offers));
  }
}
