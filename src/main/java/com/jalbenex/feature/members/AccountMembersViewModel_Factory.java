/*
 * Builds an AccountMembersViewModel from six providers. get() asks each provider for a value in
 * constructor order and passes them to newInstance, which only calls the constructor. Nothing is
 * cached, so every get() yields a fresh view model and repeats the provider lookups.
 */
package com.jalbenex.feature.members;

import androidx.lifecycle.SavedStateHandle;

import com.jalbenex.feature.account.usecase.CancelMemberPendingInvitation;
import com.jalbenex.feature.account.usecase.EditContributorPermissions;
import com.jalbenex.feature.account.usecase.ObserveAccount;
import com.jalbenex.feature.account.usecase.RevokeContributorAccessToAccount;
import com.jalbenex.feature.account.usecase.SyncAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountMembersViewModel_Factory implements Factory<AccountMembersViewModel> {
  /**
   * All six provider fields are public and unset here; each must be assigned before get(), or the
   * call throws NullPointerException.
   */
  public Provider<SavedStateHandle> savedStateHandle;

  public Provider<ObserveAccount> observeAccount;

  public Provider<EditContributorPermissions> editPermissions;

  public Provider<RevokeContributorAccessToAccount> revokeAccess;

  public Provider<CancelMemberPendingInvitation> cancelInvitation;

  public Provider<SyncAccount> syncAccount;

  @Override
  public AccountMembersViewModel get() {
    return newInstance(savedStateHandle.get(), observeAccount.get(), editPermissions.get(), revokeAccess.get(), cancelInvitation.get(), syncAccount.get());
  }

  /**
   * Static so callers that already hold the six dependencies can build the view model without the
   * provider fields; the arguments go to the constructor unchecked, in the same order.
   */
  public static AccountMembersViewModel newInstance(SavedStateHandle savedStateHandle,
      ObserveAccount observeAccount, EditContributorPermissions editPermissions,
      RevokeContributorAccessToAccount revokeAccess,
      CancelMemberPendingInvitation cancelInvitation, SyncAccount syncAccount) {
    return new AccountMembersViewModel(savedStateHandle, observeAccount, editPermissions, revokeAccess, cancelInvitation, syncAccount);
  }
}
