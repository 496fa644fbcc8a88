/*
 * Builds AccountMoneyPotSharedStateImpl from four dependencies. get asks each provider for a value
 * and forwards all four to newInstance, which calls the constructor. Nothing is cached here, so
 * every get produces a new shared-state object.
 */
package com.jalbenex.feature.account.view.v2.moneypot;

import androidx.lifecycle.SavedStateHandle;

import com.jalbenex.feature.account.usecase.ObserveAccount;
import com.jalbenex.feature.account.view.v2.moneypot.usecase.ObserveAccountMoneyPotFees;
import com.jalbenex.feature.account.view.v2.moneypot.usecase.UpsertAccountMoneyPotFees;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountMoneyPotSharedStateImpl_Factory implements Factory<AccountMoneyPotSharedStateImpl> {
  /**
   * All four providers must be set before get. They are read in declaration order, which matches
   * the constructor's parameter order.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<ObserveAccountMoneyPotFees> observeFeesProvider;

  public Provider<UpsertAccountMoneyPotFees> upsertFeesProvider;

  public Provider<ObserveAccount> observeAccountProvider;

  @Override
  public AccountMoneyPotSharedStateImpl get() {
    return newInstance(savedStateHandleProvider.get(), observeFeesProvider.get(), upsertFeesProvider.get(), observeAccountProvider.get());
  }

  /**
   * Lets a caller that already holds the four values skip the providers. The argument order must
   * stay handle, fee observer, fee upserter, account observer.
   */
  public static AccountMoneyPotSharedStateImpl newInstance(SavedStateHandle savedStateHandle,
      ObserveAccountMoneyPotFees observeFees, UpsertAccountMoneyPotFees upsertFees,
      ObserveAccount observeAccount) {
    return new AccountMoneyPotSharedStateImpl(savedStateHandle, observeFees, upsertFees, observeAccount);
  }
}
