/*
 * Wires ObservePaginatedHistory from a HistoryRepository and a
 * HistoryReceiptToHistoryReceiptViewItem converter. get() resolves the repository, then the
 * converter, and passes both to newInstance, which calls the constructor.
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
public final class ObservePaginatedHistory_Factory implements Factory<ObservePaginatedHistory> {
  public Provider<HistoryRepository> repositoryProvider;

  /**
   * Supplies the single-receipt converter, not the list mapper used by the paginated and
   * recent-history factories. It must be set before get() runs.
   */
  public Provider<HistoryReceiptToHistoryReceiptViewItem> itemProvider;

  @Override
  public ObservePaginatedHistory get() {
    return newInstance(repositoryProvider.get(), itemProvider.get());
  }

  public static ObservePaginatedHistory newInstance(HistoryRepository repository,
      HistoryReceiptToHistoryReceiptViewItem item) {
    return new ObservePaginatedHistory(repository, item);
  }
}
