/*
 * Builds UpdateLastHistorySyncDate from a Local-qualified HistoryRepository: get() reads the
 * repository from its provider on each call and returns a fresh instance made through newInstance,
 * which can also be called directly with an existing repository.
 */
package com.jalbenex.feature.history.usecase;

import com.jalbenex.feature.history.data.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class UpdateLastHistorySyncDate_Factory implements Factory<UpdateLastHistorySyncDate> {
  public Provider<HistoryRepository> repositoryProvider;

  @Override
  public UpdateLastHistorySyncDate get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateLastHistorySyncDate newInstance(HistoryRepository repository) {
    return new UpdateLastHistorySyncDate(repository);
  }
}
