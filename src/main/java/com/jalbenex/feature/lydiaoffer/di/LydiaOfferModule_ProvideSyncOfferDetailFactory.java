/*
 * Supplies SyncOfferDetail as a SyncUseCase. get() reads detailProvider and routes the value
 * through the module's provideSyncOfferDetail, whose result must not be null. It shares the
 * SyncUseCase result type with the Lydia offers sync factory, so the module method is what
 * distinguishes the two.
 */
package com.jalbenex.feature.lydiaoffer.di;

import com.jalbenex.feature.lydiaoffer.domain.usecase.SyncOfferDetail;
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
public final class LydiaOfferModule_ProvideSyncOfferDetailFactory implements Factory<SyncUseCase> {
  public LydiaOfferModule module;

  public Provider<SyncOfferDetail> detailProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncOfferDetail(module, detailProvider.get());
  }

  public static SyncUseCase provideSyncOfferDetail(LydiaOfferModule instance,
      SyncOfferDetail detail) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncOfferDetail(detail));
  }
}
