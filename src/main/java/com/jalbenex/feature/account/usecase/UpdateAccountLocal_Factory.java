/*
 * Supplies UpdateAccountLocal objects to Dagger. get resolves one AccountRepository from its
 * provider, and newInstance wraps it in a new UpdateAccountLocal on each call.
 */
package com.jalbenex.feature.account.usecase;

import com.jalbenex.feature.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class UpdateAccountLocal_Factory implements Factory<UpdateAccountLocal> {
  /**
   * Must be assigned before get runs, since get dereferences it directly.
   */
  public Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public UpdateAccountLocal get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static UpdateAccountLocal newInstance(AccountRepository accountRepository) {
    return new UpdateAccountLocal(accountRepository);
  }
}
