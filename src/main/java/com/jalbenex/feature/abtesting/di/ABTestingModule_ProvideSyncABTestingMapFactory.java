/*
 * Exposes SyncABTestingMapImpl as a SyncUseCase. get() fetches the implementation from
 * syncMapImplProvider and passes it through ABTestingModule.provideSyncABTestingMap, and that
 * method's result becomes the binding.
 */
package com.jalbenex.feature.abtesting.di;

import com.jalbenex.feature.abtesting.usecase.SyncABTestingMapImpl;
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
public final class ABTestingModule_ProvideSyncABTestingMapFactory implements Factory<SyncUseCase> {
  public ABTestingModule module;

  public Provider<SyncABTestingMapImpl> syncMapImplProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncABTestingMap(module, syncMapImplProvider.get());
  }

  public static SyncUseCase provideSyncABTestingMap(ABTestingModule instance,
      SyncABTestingMapImpl syncMapImpl) {
    // If the module method returns null, a NullPointerException is thrown here instead of a null
    // being handed out as a SyncUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncABTestingMap(syncMapImpl));
  }
}
