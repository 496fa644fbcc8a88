/*
 * Builds an AccountCheckpointSharedStateImpl from eight dependencies, each held in its own
 * Provider field. The get method asks every provider for one value, in the constructor's parameter
 * order, and passes the results to the static newInstance. newInstance does nothing but call the
 * constructor, so callers that already hold the dependencies can call it directly and skip the
 * providers. All eight provider fields are null until assigned, so each must be set before get is
 * called.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.viewmodel;

import com.jalbenex.feature.account.usecase.ObserveAccount;
import com.jalbenex.feature.account.usecase.ObserveAccountsV2;
import com.jalbenex.feature.account.view.v2.checkpoints.usecase.GetAccountCardTransactionHistory;
import com.jalbenex.feature.account.view.v2.checkpoints.usecase.ObserveAccountCheckpoints;
import com.jalbenex.feature.account.view.v2.checkpoints.usecase.SaveAccountCheckpoints;
import com.jalbenex.feature.account.view.v2.checkpoints.usecase.UpdateAccountCheckpoint;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCheckpointSharedStateImpl_Factory implements Factory<AccountCheckpointSharedStateImpl> {
  /**
   * Each of the eight Provider fields is read exactly once per get call, and they map one-to-one
   * onto the constructor parameters; one left unset makes get throw NullPointerException.
   */
  public Provider<SaveAccountCheckpoints> saveAccountCheckpointsProvider;

  public Provider<ObserveAccountCheckpoints> observeAccountCheckpointsProvider;

  public Provider<UpdateAccountCheckpoint> updateAccountCheckpointProvider;

  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  public Provider<ObserveMemberInfo> observeMemberInfoProvider;

  public Provider<ObserveAccountsV2> observeAccountsV2Provider;

  public Provider<ObserveAccount> observeAccountProvider;

  public Provider<GetAccountCardTransactionHistory> getAccountCardTransactionHistoryProvider;

  @Override
  public AccountCheckpointSharedStateImpl get() {
    // Each call returns a new shared-state object, because newInstance always uses new. Whether
    // the eight dependencies inside it are fresh or reused depends on how each Provider is bound,
    // not on this class.
    return newInstance(saveAccountCheckpointsProvider.get(), observeAccountCheckpointsProvider.get(), updateAccountCheckpointProvider.get(), observeLydiaCardsProvider.get(), observeMemberInfoProvider.get(), observeAccountsV2Provider.get(), observeAccountProvider.get(), getAccountCardTransactionHistoryProvider.get());
  }

  public static AccountCheckpointSharedStateImpl newInstance(
      SaveAccountCheckpoints saveAccountCheckpoints,
      ObserveAccountCheckpoints observeAccountCheckpoints,
      UpdateAccountCheckpoint updateAccountCheckpoint, ObserveLydiaCards observeLydiaCards,
      ObserveMemberInfo observeMemberInfo, ObserveAccountsV2 observeAccountsV2,
      ObserveAccount observeAccount, GetAccountCardTransactionHistory getAccountCardTransactionHistory) {
    // The eight parameter types are all distinct, so arguments passed in the wrong order fail to
    // compile rather than silently swapping two dependencies.
    return new AccountCheckpointSharedStateImpl(saveAccountCheckpoints, observeAccountCheckpoints, updateAccountCheckpoint, observeLydiaCards, observeMemberInfo, observeAccountsV2, observeAccount, getAccountCardTransactionHistory);
  }
}
