/*
 * Builds AllSouvenirPicturesViewModel instances for Dagger. get() pulls one HistoryListViewModel
 * from its provider and hands it to the static newInstance. Callers that already hold the
 * dependency can also call newInstance directly.
 */
package com.jalbenex.feature.history.viewmodel;

import com.jalbenex.feature.home.history.viewmodel.HistoryListViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllSouvenirPicturesViewModel_Factory implements Factory<AllSouvenirPicturesViewModel> {
  /**
   * Public and never assigned in this class. It must be set before get() is called, because get()
   * dereferences it and would throw NullPointerException.
   */
  public Provider<HistoryListViewModel> historyListViewModelProvider;

  @Override
  public AllSouvenirPicturesViewModel get() {
    return newInstance(historyListViewModelProvider.get());
  }

  public static AllSouvenirPicturesViewModel newInstance(
      HistoryListViewModel historyListViewModel) {
    return new AllSouvenirPicturesViewModel(historyListViewModel);
  }
}
