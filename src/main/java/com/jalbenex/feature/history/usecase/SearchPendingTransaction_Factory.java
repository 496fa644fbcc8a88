/*
 * Builds SearchPendingTransaction around a GetHistory obtained from its provider, with no
 * qualifier recorded; get() and newInstance differ only in that newInstance takes the dependency
 * directly, for callers that already hold one.
 */
package com.jalbenex.feature.history.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchPendingTransaction_Factory implements Factory<SearchPendingTransaction> {
  public Provider<GetHistory> historyProvider;

  @Override
  public SearchPendingTransaction get() {
    return newInstance(historyProvider.get());
  }

  public static SearchPendingTransaction newInstance(GetHistory history) {
    return new SearchPendingTransaction(history);
  }
}
