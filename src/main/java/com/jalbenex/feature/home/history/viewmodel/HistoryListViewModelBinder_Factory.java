/*
 * Creates HistoryListViewModelBinder from a single HistoryListViewModel. get() resolves the view
 * model from its provider and hands it to newInstance, which calls the binder's constructor.
 */
package com.jalbenex.feature.home.history.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryListViewModelBinder_Factory implements Factory<HistoryListViewModelBinder> {
  /**
   * Assigned from outside before use; get() throws NullPointerException if it is still null.
   */
  public Provider<HistoryListViewModel> historyListViewModelProvider;

  @Override
  public HistoryListViewModelBinder get() {
    return newInstance(historyListViewModelProvider.get());
  }

  public static HistoryListViewModelBinder newInstance(
      HistoryListViewModel historyListViewModel) {
    return new HistoryListViewModelBinder(historyListViewModel);
  }
}
