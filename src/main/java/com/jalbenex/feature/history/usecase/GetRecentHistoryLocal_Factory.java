/*
 * Wires GetRecentHistoryLocal from a HistoryRepository and a
 * HistoryReceiptsToReceiptViewItemsMapper. get() resolves both providers, repository first, and
 * passes them to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.history.usecase;

import com.jalbenex.feature.history.data.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifier is Local, where GetRecentHistory_Factory records Network for the same
 * pair of dependency types.
 */
@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@ScopeMetadata
public final class GetRecentHistoryLocal_Factory implements Factory<GetRecentHistoryLocal> {
  public Provider<HistoryRepository> repositoryProvider;

  public Provider<HistoryReceiptsToReceiptViewItemsMapper> mapperProvider;

  @Override
  public GetRecentHistoryLocal get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static GetRecentHistoryLocal newInstance(HistoryRepository repository,
      HistoryReceiptsToReceiptViewItemsMapper mapper) {
    return new GetRecentHistoryLocal(repository, mapper);
  }
}
