/*
 * Produces GetHistoryTopStatsImpl around a HistoryRepository. get() fetches the repository from
 * its provider and hands it to newInstance for construction.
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
public final class GetHistoryTopStatsImpl_Factory implements Factory<GetHistoryTopStatsImpl> {
  /**
   * The metadata's Network qualifier applies to this single dependency. It must be set before
   * get() is invoked.
   */
  public Provider<HistoryRepository> repositoryProvider;

  @Override
  public GetHistoryTopStatsImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetHistoryTopStatsImpl newInstance(HistoryRepository repository) {
    return new GetHistoryTopStatsImpl(repository);
  }
}
