/*
 * Exposes SyncMandates as a SyncUseCase. It passes the provider's instance to
 * MandateModule.provideSyncMandates and rejects a null result. No scope or qualifier is recorded,
 * so each get() builds a new value.
 */
package com.jalbenex.feature.mandate.core.di;

import com.jalbenex.feature.mandate.domain.usecase.SyncMandates;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MandateModule_ProvideSyncMandatesFactory implements Factory<SyncUseCase> {
  public MandateModule module;

  // Read on every get(), and must be assigned beforehand along with module.
  public Provider<SyncMandates> syncMandatesProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncMandates(module, syncMandatesProvider.get());
  }

  public static SyncUseCase provideSyncMandates(MandateModule instance,
      SyncMandates syncMandates) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncMandates(syncMandates));
  }
}
