/*
 * Yields a SyncUseCase by passing the SyncRecentActivitiesImpl that provider returns through the
 * module's provideSyncRecentActivitiesUseCase method.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.usecase.SyncRecentActivitiesImpl;
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HistoryModuleSingleton_ProvideSyncRecentActivitiesUseCaseFactory implements Factory<SyncUseCase> {
  public HistoryModuleSingleton module;

  public Provider<SyncRecentActivitiesImpl> provider;

  @Override
  public SyncUseCase get() {
    // module and provider are read on each call. If either is still null, this line throws
    // NullPointerException.
    return provideSyncRecentActivitiesUseCase(module, provider.get());
  }

  public static SyncUseCase provideSyncRecentActivitiesUseCase(
      HistoryModuleSingleton instance, SyncRecentActivitiesImpl impl) {
    // A null result from the module method is rejected with a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncRecentActivitiesUseCase(impl));
  }
}
