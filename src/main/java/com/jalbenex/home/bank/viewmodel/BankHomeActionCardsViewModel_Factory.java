/*
 * Builds BankHomeActionCardsViewModel objects: get() draws one value from each of ten providers
 * and hands them to newInstance, which passes them unchanged to the constructor in the same order.
 * Nothing is cached, so each get() yields a new view model. The empty @ScopeMetadata and
 * @QualifierMetadata record neither a scope nor a qualifier.
 */
package com.jalbenex.home.bank.viewmodel;

import com.jalbenex.core.platform.util.usecase.ObserveBrazeCards;
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.DeleteExpiredAndGetLydiaCard3DS;
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.ValidateLydiaCard3DS;
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.WipeLydiaCard3DS;
import com.jalbenex.feature.pendingtransfer.model.PendingTransferUiStateMapper;
import com.jalbenex.feature.pendingtransfer.network.usecase.AcceptPendingTransfer;
import com.jalbenex.feature.pendingtransfer.network.usecase.CancelPendingTransfer;
import com.jalbenex.feature.pendingtransfer.network.usecase.GetPendingTransfers;
import com.jalbenex.feature.pendingtransfer.network.usecase.ObservePendingTransfers;
import com.jalbenex.feature.pendingtransfer.sharedui.PendingTransferActionCardUIState;
import com.jalbenex.feature.pendingtransfer.tracking.RequestTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankHomeActionCardsViewModel_Factory implements Factory<BankHomeActionCardsViewModel> {
  /**
   * The mapper is typed to PendingTransferActionCardUIState, so only a mapper producing that UI
   * state fits here. Like the nine fields below, this provider is public and set by no constructor
   * here, and all ten must be assigned before get().
   */
  public Provider<PendingTransferUiStateMapper<PendingTransferActionCardUIState>> pendingTransferUiStateMapperProvider;

  public Provider<ObservePendingTransfers> observePendingTransfersProvider;

  public Provider<GetPendingTransfers> getPendingTransfersProvider;

  public Provider<DeleteExpiredAndGetLydiaCard3DS> deleteExpiredAndGetLydiaCard3DSProvider;

  public Provider<ValidateLydiaCard3DS> validateLydiaCard3DSProvider;

  public Provider<WipeLydiaCard3DS> wipeLydiaCard3DSProvider;

  public Provider<CancelPendingTransfer> cancelPendingTransferProvider;

  public Provider<AcceptPendingTransfer> acceptPendingTransferProvider;

  public Provider<RequestTracker> requestTrackerProvider;

  public Provider<ObserveBrazeCards> observeBrazeCardsProvider;

  /**
   * Providers are asked in constructor order, from the mapper first to observeBrazeCardsProvider
   * last; a throwing get() aborts construction.
   */
  @Override
  public BankHomeActionCardsViewModel get() {
    return newInstance(pendingTransferUiStateMapperProvider.get(), observePendingTransfersProvider.get(), getPendingTransfersProvider.get(), deleteExpiredAndGetLydiaCard3DSProvider.get(), validateLydiaCard3DSProvider.get(), wipeLydiaCard3DSProvider.get(), cancelPendingTransferProvider.get(), acceptPendingTransferProvider.get(), requestTrackerProvider.get(), observeBrazeCardsProvider.get());
  }

  /**
   * Direct builder for callers that already hold the dependencies, such as tests. Arguments are
   * forwarded unchecked, so nulls reach the constructor as null. This parameter list, the fields
   * and get() follow the same order.
   */
  public static BankHomeActionCardsViewModel newInstance(
      PendingTransferUiStateMapper<PendingTransferActionCardUIState> pendingTransferUiStateMapper,
      ObservePendingTransfers observePendingTransfers, GetPendingTransfers getPendingTransfers,
      DeleteExpiredAndGetLydiaCard3DS deleteExpiredAndGetLydiaCard3DS,
      ValidateLydiaCard3DS validateLydiaCard3DS, WipeLydiaCard3DS wipeLydiaCard3DS,
      CancelPendingTransfer cancelPendingTransfer, AcceptPendingTransfer acceptPendingTransfer,
      RequestTracker requestTracker, ObserveBrazeCards observeBrazeCards) {
    return new BankHomeActionCardsViewModel(pendingTransferUiStateMapper, observePendingTransfers, getPendingTransfers, deleteExpiredAndGetLydiaCard3DS, validateLydiaCard3DS, wipeLydiaCard3DS, cancelPendingTransfer, acceptPendingTransfer, requestTracker, observeBrazeCards);
  }
}
