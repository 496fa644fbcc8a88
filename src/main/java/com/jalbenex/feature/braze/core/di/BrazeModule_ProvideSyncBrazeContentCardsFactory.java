/*
 * Supplies the SyncUseCase binding by passing a SyncBrazeContentCards from its provider to the
 * BrazeModule's provideSyncBrazeContentCards method. Both module and syncBrazeContentCardsProvider
 * must be set before get() is called.
 */
package com.jalbenex.feature.braze.core.di;

import com.jalbenex.feature.braze.domain.usecase.SyncBrazeContentCards;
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
public final class BrazeModule_ProvideSyncBrazeContentCardsFactory implements Factory<SyncUseCase> {
  public BrazeModule module;

  public Provider<SyncBrazeContentCards> syncBrazeContentCardsProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncBrazeContentCards(module, syncBrazeContentCardsProvider.get());
  }

  public static SyncUseCase provideSyncBrazeContentCards(BrazeModule instance,
      SyncBrazeContentCards syncBrazeContentCards) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null SyncUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncBrazeContentCards(syncBrazeContentCards));
  }
}
