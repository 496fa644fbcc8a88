/*
 * Dagger factory that wraps a SyncP2PDestinationImpl as a SyncUseCase by passing it through the
 * module's provideSyncP2PDestination. get() supplies the module field and an implementation taken
 * from syncImplProvider.
 */
package com.jalbenex.feature.p2pdestination.core.di;

import com.jalbenex.feature.p2pdestination.domain.usecase.SyncP2PDestinationImpl;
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
public final class P2PDestinationModule_ProvideSyncP2PDestinationFactory implements Factory<SyncUseCase> {
  public P2PDestinationModule module;

  public Provider<SyncP2PDestinationImpl> syncImplProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncP2PDestination(module, syncImplProvider.get());
  }

  public static SyncUseCase provideSyncP2PDestination(P2PDestinationModule instance,
      SyncP2PDestinationImpl syncImpl) {
    // The result is null-checked, so a module method that returns null throws a
    // NullPointerException instead of yielding a missing SyncUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncP2PDestination(syncImpl));
  }
}
