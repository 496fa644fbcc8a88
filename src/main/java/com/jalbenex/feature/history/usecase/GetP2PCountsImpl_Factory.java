/*
 * Produces GetP2PCountsImpl around a HistoryRepository taken from repositoryProvider. get()
 * resolves it and newInstance calls the constructor.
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
public final class GetP2PCountsImpl_Factory implements Factory<GetP2PCountsImpl> {
  public Provider<HistoryRepository> repositoryProvider;

  /**
   * Each call resolves the provider again and yields a separate GetP2PCountsImpl instance.
   */
  @Override
  public GetP2PCountsImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetP2PCountsImpl newInstance(HistoryRepository repository) {
    return new GetP2PCountsImpl(repository);
  }
}
