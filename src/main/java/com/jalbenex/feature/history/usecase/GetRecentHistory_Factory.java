/*
 * Creates GetRecentHistory from a HistoryRepository and a HistoryReceiptsToReceiptViewItemsMapper.
 * get() resolves repositoryProvider and then mapperProvider and forwards both to newInstance,
 * which calls the constructor.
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
public final class GetRecentHistory_Factory implements Factory<GetRecentHistory> {
  public Provider<HistoryRepository> repositoryProvider;

  public Provider<HistoryReceiptsToReceiptViewItemsMapper> mapperProvider;

  /**
   * Both provider fields must be assigned beforehand. Each call builds a new use case.
   */
  @Override
  public GetRecentHistory get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static GetRecentHistory newInstance(HistoryRepository repository,
      HistoryReceiptsToReceiptViewItemsMapper mapper) {
    return new GetRecentHistory(repository, mapper);
  }
}
