/*
 * Dagger factory for HistoryListViewModelImpl, which needs fourteen collaborators. Each
 * collaborator sits in its own public Provider field. get() resolves all of them and forwards the
 * results to the static newInstance, which passes them to the constructor in the same order.
 * Nothing is cached here, so each get() call builds a new view model from whatever the providers
 * return at that moment.
 */
package com.jalbenex.feature.history.viewmodel;

import com.jalbenex.feature.account.usecase.GetAccountsV2;
import com.jalbenex.feature.history.domain.usecase.ObserveFakeTransaction;
import com.jalbenex.feature.history.domain.usecase.ObserveUpcomingStats;
import com.jalbenex.feature.history.tracking.HistoryEventTrackingRepository;
import com.jalbenex.feature.history.usecase.AddFakeTransaction;
import com.jalbenex.feature.history.usecase.GetClassicPaginatedHistory;
import com.jalbenex.feature.history.usecase.GetRecentHistory;
import com.jalbenex.feature.history.usecase.ObservePaginatedHistory;
import com.jalbenex.feature.history.usecase.SearchLastBankTransfer;
import com.jalbenex.feature.history.usecase.SearchPendingTransaction;
import com.jalbenex.feature.history.usecase.UpdateSouvenirPicture;
import com.jalbenex.feature.history.usecase.UpdateUserLabel;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryListViewModelImpl_Factory implements Factory<HistoryListViewModelImpl> {
  /**
   * None of the fourteen Provider fields is assigned in this class. Every one must be set before
   * get() is called, because get() calls .get() on each of them and the first null field throws
   * NullPointerException.
   */
  public Provider<GetAccountsV2> getAccountsProvider;

  public Provider<ObservePaginatedHistory> observePaginatedHistoryProvider;

  public Provider<UpdateUserLabel> updateUserLabelProvider;

  public Provider<GetRecentHistory> recentHistoryProvider;

  /**
   * Has the same type as recentHistoryProvider, so the two are told apart only by their position
   * in the argument lists of get(), newInstance and the constructor. Swapping them still compiles
   * but hands the view model its two GetRecentHistory values the other way round.
   */
  public Provider<GetRecentHistory> recentHistorySecondProvider;

  public Provider<SearchLastBankTransfer> searchLastBankTransferProvider;

  public Provider<SearchPendingTransaction> searchPendingTransactionProvider;

  public Provider<GetClassicPaginatedHistory> classicPaginatedHistoryProvider;

  public Provider<UpdateSouvenirPicture> updateSouvenirPictureProvider;

  public Provider<HistoryEventTrackingRepository> eventTrackingRepositoryProvider;

  public Provider<ObserveUpcomingStats> observeUpcomingStatsProvider;

  public Provider<ObserveFakeTransaction> observeFakeTransactionProvider;

  public Provider<AddFakeTransaction> addFakeTransactionProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  @Override
  public HistoryListViewModelImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, once
    // each. If one throws, the later providers are not called and no view model is created.
    return newInstance(getAccountsProvider.get(), observePaginatedHistoryProvider.get(), updateUserLabelProvider.get(), recentHistoryProvider.get(), recentHistorySecondProvider.get(), searchLastBankTransferProvider.get(), searchPendingTransactionProvider.get(), classicPaginatedHistoryProvider.get(), updateSouvenirPictureProvider.get(), eventTrackingRepositoryProvider.get(), observeUpcomingStatsProvider.get(), observeFakeTransactionProvider.get(), addFakeTransactionProvider.get(), featureSynchronizerProvider.get());
  }

  /**
   * Can build the view model from already resolved objects without any providers. The parameter
   * order must mirror the constructor's, because the two GetRecentHistory parameters cannot be
   * told apart by type.
   */
  public static HistoryListViewModelImpl newInstance(GetAccountsV2 getAccounts,
      ObservePaginatedHistory observePaginatedHistory, UpdateUserLabel updateUserLabel,
      GetRecentHistory recentHistory, GetRecentHistory recentHistorySecond,
      SearchLastBankTransfer searchLastBankTransfer,
      SearchPendingTransaction searchPendingTransaction,
      GetClassicPaginatedHistory classicPaginatedHistory,
      UpdateSouvenirPicture updateSouvenirPicture,
      HistoryEventTrackingRepository eventTrackingRepository,
      ObserveUpcomingStats observeUpcomingStats, ObserveFakeTransaction observeFakeTransaction,
      AddFakeTransaction addFakeTransaction, FeatureSynchronizer featureSynchronizer) {
    return new HistoryListViewModelImpl(getAccounts, observePaginatedHistory, updateUserLabel, recentHistory, recentHistorySecond, searchLastBankTransfer, searchPendingTransaction, classicPaginatedHistory, updateSouvenirPicture, eventTrackingRepository, observeUpcomingStats, observeFakeTransaction, addFakeTransaction, featureSynchronizer);
  }
}
