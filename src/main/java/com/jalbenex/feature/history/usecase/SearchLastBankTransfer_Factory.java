/*
 * Builds SearchLastBankTransfer from a GetRecentHistory supplied by a provider, with no qualifier
 * recorded; get() resolves the provider on every call before handing the result to newInstance.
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
public final class SearchLastBankTransfer_Factory implements Factory<SearchLastBankTransfer> {
  public Provider<GetRecentHistory> recentHistoryProvider;

  @Override
  public SearchLastBankTransfer get() {
    return newInstance(recentHistoryProvider.get());
  }

  public static SearchLastBankTransfer newInstance(GetRecentHistory recentHistory) {
    return new SearchLastBankTransfer(recentHistory);
  }
}
