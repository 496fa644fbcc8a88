/*
 * Exposes SyncLocalRepository under the SyncRepository type with the Local qualifier, through
 * SyncModule.provideLocalSyncRepository. The Network factory in this document binds the same type,
 * so the qualifier keeps the two apart. FeatureSynchronizerImpl_Factory lists Local among its
 * qualifiers, and FreshnessPoller_Factory lists Network.
 */
package com.jalbenex.feature.sync.impl.core.di;

import com.jalbenex.feature.sync.impl.data.SyncRepository;
import com.jalbenex.feature.sync.impl.data.local.SyncLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncModule_ProvideLocalSyncRepositoryFactory implements Factory<SyncRepository> {
  public SyncModule module;

  public Provider<SyncLocalRepository> repositoryProvider;

  // Re-reads repositoryProvider and re-invokes the module on every call, and both fields must
  // already be set.
  @Override
  public SyncRepository get() {
    return provideLocalSyncRepository(module, repositoryProvider.get());
  }

  // A null repository from the module throws NullPointerException instead of being injected.
  public static SyncRepository provideLocalSyncRepository(SyncModule instance,
      SyncLocalRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalSyncRepository(repository));
  }
}
