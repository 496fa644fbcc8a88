/*
 * Produces the SyncUseCase that SyncModule builds from a SyncLydiaCards taken from its provider,
 * and throws NullPointerException if the module returns null.
 */
package com.jalbenex.core.injection.modules;

import com.jalbenex.feature.lydiacard.network.usecase.SyncLydiaCards;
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
public final class SyncModule_ProvideSyncLydiaCardsFactory implements Factory<SyncUseCase> {
  /**
   * Neither field is assigned in this class, so module and syncLydiaCardsProvider must both be set
   * before get(), or it throws NullPointerException.
   */
  public SyncModule module;

  public Provider<SyncLydiaCards> syncLydiaCardsProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncLydiaCards(module, syncLydiaCardsProvider.get());
  }

  public static SyncUseCase provideSyncLydiaCards(SyncModule instance,
      SyncLydiaCards syncLydiaCards) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncLydiaCards(syncLydiaCards));
  }
}
