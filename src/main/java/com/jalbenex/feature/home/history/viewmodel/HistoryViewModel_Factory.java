/*
 * Builds HistoryViewModel from a GetHistory use case. get() fetches the use case from its
 * provider, and newInstance forwards it to the constructor, producing a new view model on every
 * call.
 */
package com.jalbenex.feature.home.history.viewmodel;

import com.jalbenex.feature.transaction.network.usecase.GetHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  /**
   * Must be set before get() is called, since nothing in this class assigns it.
   */
  public Provider<GetHistory> getHistoryProvider;

  @Override
  public HistoryViewModel get() {
    return newInstance(getHistoryProvider.get());
  }

  public static HistoryViewModel newInstance(GetHistory getHistory) {
    return new HistoryViewModel(getHistory);
  }
}
