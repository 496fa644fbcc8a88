/*
 * Builds QRCodeScanViewModel from four dependencies. get() asks each provider for a value and
 * passes the values, in constructor order, to newInstance, which calls the constructor directly.
 */
package com.jalbenex.feature.qrcode.ui.viewmodel;

import com.jalbenex.feature.home.history.viewmodel.HistoryListViewModel;
import com.jalbenex.feature.member.usecase.ObserveMember;
import com.jalbenex.feature.qrcode.domain.usecase.GetPaidByQRCode;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class QRCodeScanViewModel_Factory implements Factory<QRCodeScanViewModel> {
  /**
   * All four provider fields are read on every get() and nothing is cached here, so each call
   * makes fresh lookups and builds a new view model.
   */
  public Provider<GetPaidByQRCode> getPaidByQRCodeProvider;

  public Provider<ObserveMember> observeMemberProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public Provider<HistoryListViewModel> historyListViewModelProvider;

  @Override
  public QRCodeScanViewModel get() {
    return newInstance(getPaidByQRCodeProvider.get(), observeMemberProvider.get(), featureSynchronizerProvider.get(), historyListViewModelProvider.get());
  }

  /**
   * Static, so code that already holds the four dependencies can build the view model without a
   * factory instance.
   */
  public static QRCodeScanViewModel newInstance(GetPaidByQRCode getPaidByQRCode,
      ObserveMember observeMember, FeatureSynchronizer featureSynchronizer,
      HistoryListViewModel historyListViewModel) {
    return new QRCodeScanViewModel(getPaidByQRCode, observeMember, featureSynchronizer, historyListViewModel);
  }
}
