/*
 * Builds HistoryReceiptToHistoryReceiptViewItem from a HistoryReceiptsToReceiptViewItemsMapper
 * supplied by mapperProvider. get() resolves the mapper and newInstance calls the constructor. No
 * qualifier or scope is recorded.
 */
package com.jalbenex.feature.history.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HistoryReceiptToHistoryReceiptViewItem_Factory implements Factory<HistoryReceiptToHistoryReceiptViewItem> {
  public Provider<HistoryReceiptsToReceiptViewItemsMapper> mapperProvider;

  /**
   * Each call resolves the mapper again and produces a new converter, with nothing cached here.
   */
  @Override
  public HistoryReceiptToHistoryReceiptViewItem get() {
    return newInstance(mapperProvider.get());
  }

  public static HistoryReceiptToHistoryReceiptViewItem newInstance(
      HistoryReceiptsToReceiptViewItemsMapper mapper) {
    return new HistoryReceiptToHistoryReceiptViewItem(mapper);
  }
}
