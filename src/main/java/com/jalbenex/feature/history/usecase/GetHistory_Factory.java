/*
 * Creates GetHistory use cases. get() resolves the HistoryRepository from repositoryProvider and
 * passes it to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.history.usecase;

import com.jalbenex.feature.history.data.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@ScopeMetadata
public final class GetHistory_Factory implements Factory<GetHistory> {
  public Provider<HistoryRepository> repositoryProvider;

  /**
   * Returns a new GetHistory on every call, because nothing is cached in this factory.
   */
  @Override
  public GetHistory get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetHistory newInstance(HistoryRepository repository) {
    return new GetHistory(repository);
  }
}
