/*
 * Builds UpdateAccountProperties objects for Dagger: get resolves one AccountRepository, and
 * newInstance builds a fresh UpdateAccountProperties from it on each call.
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
public final class UpdateAccountProperties_Factory implements Factory<UpdateAccountProperties> {
  public Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public UpdateAccountProperties get() {
    return newInstance(accountRepositoryProvider.get());
  }

  /**
   * Takes the repository directly, so an instance can be built without the provider field being
   * set.
   */
  public static UpdateAccountProperties newInstance(AccountRepository accountRepository) {
    return new UpdateAccountProperties(accountRepository);
  }
}
