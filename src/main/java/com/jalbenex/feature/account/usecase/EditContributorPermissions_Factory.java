/*
 * Creates EditContributorPermissions for Dagger from two AccountRepository values and the
 * SyncAccount use case. get() resolves the three providers in declaration order and passes them to
 * newInstance, which calls the constructor.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EditContributorPermissions_Factory implements Factory<EditContributorPermissions> {
  public Provider<AccountRepository> accountRepositoryProvider;

  /**
   * This has the same type as the first repository field and is told apart by Named qualifier.
   * Keep both argument lists in the same order.
   */
  public Provider<AccountRepository> accountRepositoryProvider2;

  public Provider<SyncAccount> syncAccountProvider;

  @Override
  public EditContributorPermissions get() {
    return newInstance(accountRepositoryProvider.get(), accountRepositoryProvider2.get(), syncAccountProvider.get());
  }

  public static EditContributorPermissions newInstance(AccountRepository accountRepository,
      AccountRepository accountRepository2, SyncAccount syncAccount) {
    return new EditContributorPermissions(accountRepository, accountRepository2, syncAccount);
  }
}
