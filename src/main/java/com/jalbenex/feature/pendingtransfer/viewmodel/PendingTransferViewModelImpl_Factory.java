/*
 * Builds a PendingTransferViewModelImpl for Dagger by taking one value from each of seven Provider
 * fields and passing them to the view model's constructor in a fixed order. get() is the route the
 * dependency graph calls. newInstance is the static route that takes values already resolved.
 * Every provider field is public and is read without a null check, so all seven must be set before
 * get() runs.
 */
package com.jalbenex.feature.pendingtransfer.viewmodel;

import com.jalbenex.feature.pendingtransfer.network.usecase.AcceptPendingTransfer;
import com.jalbenex.feature.pendingtransfer.network.usecase.CancelPendingTransfer;
import com.jalbenex.feature.pendingtransfer.network.usecase.GetPendingTransfers;
import com.jalbenex.feature.pendingtransfer.network.usecase.ObservePendingTransfers;
import com.jalbenex.feature.pendingtransfer.network.usecase.SendRequests;
import com.jalbenex.feature.pendingtransfer.tracking.RequestTracker;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingTransferViewModelImpl_Factory implements Factory<PendingTransferViewModelImpl> {
  public Provider<SendRequests> sendRequestsProvider;

  public Provider<ObservePendingTransfers> observePendingTransfersProvider;

  public Provider<GetPendingTransfers> getPendingTransfersProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public Provider<CancelPendingTransfer> cancelPendingTransferProvider;

  public Provider<AcceptPendingTransfer> acceptPendingTransferProvider;

  public Provider<RequestTracker> requestTrackerProvider;

  @Override
  public PendingTransferViewModelImpl get() {
    // Each call asks every provider again, so whether two view models share a dependency is
    // decided by that provider's own scoping; an unset provider field throws NullPointerException
    // here.
    return newInstance(sendRequestsProvider.get(), observePendingTransfersProvider.get(), getPendingTransfersProvider.get(), featureSynchronizerProvider.get(), cancelPendingTransferProvider.get(), acceptPendingTransferProvider.get(), requestTrackerProvider.get());
  }

  /**
   * Arguments go to the constructor in the same order they arrive; the seven types are all
   * distinct, so a reordering on either side would fail to compile rather than silently swap
   * values.
   */
  public static PendingTransferViewModelImpl newInstance(SendRequests sendRequests,
      ObservePendingTransfers observePendingTransfers, GetPendingTransfers getPendingTransfers,
      FeatureSynchronizer featureSynchronizer, CancelPendingTransfer cancelPendingTransfer,
      AcceptPendingTransfer acceptPendingTransfer, RequestTracker requestTracker) {
    return new PendingTransferViewModelImpl(sendRequests, observePendingTransfers, getPendingTransfers, featureSynchronizer, cancelPendingTransfer, acceptPendingTransfer, requestTracker);
  }
}
