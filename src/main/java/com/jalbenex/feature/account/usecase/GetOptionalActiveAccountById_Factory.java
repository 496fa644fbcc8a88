/*
 * Creates GetOptionalActiveAccountById for Dagger. get() resolves the AccountRepository provider,
 * and newInstance hands the repository to the constructor, giving a new use case per call.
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
public final class GetOptionalActiveAccountById_Factory implements Factory<GetOptionalActiveAccountById> {
  /**
   * This is the sole dependency, and the class metadata records a Named qualifier for it. An unset
   * field makes get() throw NullPointerException.
   */
  public Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public GetOptionalActiveAccountById get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetOptionalActiveAccountById newInstance(AccountRepository accountRepository) {
    return new GetOptionalActiveAccountById(accountRepository);
  }
}
